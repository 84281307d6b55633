/*
 * Abstract binding for the feedback yes dialog. Of its four parameters, two TextViews, an
 * ImageView named icon and a title TextView, it keeps only firstText and secondText as final
 * fields.
 */
package team.pitstops.devout.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogFragmentFeedbackYesBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  public DialogFragmentFeedbackYesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView firstText, TextView secondText, ImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
  }
}
