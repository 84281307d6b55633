/*
 * Abstract binding for an alert snackbar with an icon view and a message view. It carries five
 * bindable inputs: message text, icon drawable, background and text colours held as ints, and a
 * bold flag. A concrete subclass implements the setters, and the getters return the stored fields.
 */
package team.pitstops.devout.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ViewAlertSnackbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView messageView;

  /**
   * The message and icon may be null; their getters return whatever was last stored.
   */
  @Bindable
  public String mMessage;

  @Bindable
  public Drawable mIconDrawable;

  /**
   * The int fields start at 0 and the boolean at false until their setters run.
   */
  @Bindable
  public int mBackgroundColor;

  @Bindable
  public int mTextColor;

  @Bindable
  public boolean mTextBold;

  /**
   * The superclass gets the component, the root and the observed local field count before the two
   * views are stored.
   */
  public ViewAlertSnackbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, TextView messageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.messageView = messageView;
  }

  public abstract void setMessage(@Nullable String message);

  @Nullable
  public String getMessage() {
    return mMessage;
  }

  public abstract void setIconDrawable(@Nullable Drawable iconDrawable);

  @Nullable
  public Drawable getIconDrawable() {
    return mIconDrawable;
  }

  public abstract void setBackgroundColor(int backgroundColor);

  public int getBackgroundColor() {
    return mBackgroundColor;
  }

  public abstract void setTextColor(int textColor);

  public int getTextColor() {
    return mTextColor;
  }

  public abstract void setTextBold(boolean textBold);

  public boolean getTextBold() {
    return mTextBold;
  }
}
