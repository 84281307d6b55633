/*
 * Abstract binding for the quit confirmation dialog. It receives four text views, content,
 * confirm, cancel and title, and keeps only confirmButton and cancelButton as final fields.
 */
package team.pitstops.devout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class DialogFragmentQuitConfirmBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView confirmButton;

  @NonNull
  public final AppCompatTextView cancelButton;

  public DialogFragmentQuitConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView contentView, AppCompatTextView confirmButton,
      AppCompatTextView cancelButton, AppCompatTextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
  }
}
