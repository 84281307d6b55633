/*
 * Holds the views of a selectable theme row (a title text, a description text and a check icon)
 * and the bindable title, description and checked values shown in them. The setters are abstract,
 * so a subclass controls how the values reach the views. Each getter just returns the stored
 * field, which is null or false until set.
 */
package team.pitstops.devout.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDesignThemeSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView checkedIcon;

  @Bindable
  public String mTitle;

  @Bindable
  public boolean mChecked;

  @Bindable
  public String mDescription;

  /**
   * The three views arrive already resolved and are kept in final fields.
   */
  public ItemDesignThemeSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView descriptionText, TextView titleText,
      ImageView checkedIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionText = descriptionText;
    this.titleText = titleText;
    this.checkedIcon = checkedIcon;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setChecked(boolean checked);

  public boolean getChecked() {
    return mChecked;
  }

  public abstract void setDescription(@Nullable String description);

  @Nullable
  public String getDescription() {
    return mDescription;
  }
}
