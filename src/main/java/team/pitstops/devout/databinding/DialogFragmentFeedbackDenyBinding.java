/*
 * Abstract binding for the feedback deny dialog. Of its four TextView parameters, cancel,
 * firstText, secondText and title, it stores firstText and secondText as final public fields.
 */
package team.pitstops.devout.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogFragmentFeedbackDenyBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  public DialogFragmentFeedbackDenyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancel, TextView firstText, TextView secondText,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
  }
}
