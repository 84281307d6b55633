/*
 * Abstract binding for the exit dialog layout that exposes four of the six views its constructor
 * is handed, the container, title, divider and message, as final fields, and has no bindable
 * variables.
 */
package team.pitstops.devout.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogFragmentExitBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView messageView;

  /**
   * Arguments arrive in the order given by the subclass's slot casts.
   */
  public DialogFragmentExitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, TextView titleView, TextView skippedButton, View divider,
      TextView messageView, TextView startButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.titleView = titleView;
    this.divider = divider;
    this.messageView = messageView;
  }
}
