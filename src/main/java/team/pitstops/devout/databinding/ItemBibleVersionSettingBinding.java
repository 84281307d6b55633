/*
 * Holds the three views of a selectable option row (a description text, a title text and a check
 * icon) and the three bindable values shown in them. The setters are abstract, so a subclass
 * decides how a new value reaches the views. Each getter only returns the last stored field, which
 * is null or false until a setter runs.
 */
package team.pitstops.devout.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBibleVersionSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView optDescText;

  @NonNull
  public final TextView optTitleText;

  @NonNull
  public final ImageView checkedIcon;

  @Bindable
  public String mOptDesc;

  @Bindable
  public boolean mChecked;

  @Bindable
  public String mOptTitle;

  /**
   * The views are passed in already resolved and are kept in final fields for the whole life of
   * the binding.
   */
  public ItemBibleVersionSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView optDescText, TextView optTitleText, ImageView checkedIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optDescText = optDescText;
    this.optTitleText = optTitleText;
    this.checkedIcon = checkedIcon;
  }

  public abstract void setOptDesc(@Nullable String optDesc);

  @Nullable
  public String getOptDesc() {
    return mOptDesc;
  }

  public abstract void setChecked(boolean checked);

  public boolean getChecked() {
    return mChecked;
  }

  public abstract void setOptTitle(@Nullable String optTitle);

  @Nullable
  public String getOptTitle() {
    return mOptTitle;
  }
}
