/*
 * Declares the notification setting screen's binding: a binding for an included notification item,
 * an icon, and one bindable boolean for the afternoon notification. The setter is abstract and
 * left to a concrete binding. The getter returns the stored field, which is false by default.
 */
package team.pitstops.devout.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentNotificationSettingBinding extends ViewDataBinding {

  /**
   * Binding for the included item layout, passed in whole rather than as separate views.
   */
  @NonNull
  public final ItemNotificationSettingBinding includedItem;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * Primitive, so it is false until set and never null.
   */
  @Bindable
  public boolean mAfternoonNotiOn;

  /**
   * The title view is received but not kept as a field.
   */
  public FragmentNotificationSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemNotificationSettingBinding includedItem,
      AppCompatImageView icon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includedItem = includedItem;
    this.icon = icon;
  }

  public abstract void setAfternoonNotiOn(boolean afternoonNotiOn);

    public boolean getAfternoonNotiOn() {
        return mAfternoonNotiOn;
    }
}
