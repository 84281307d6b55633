/*
 * Holds the views of one alarm setting row (count, hour and meridiem text, a time range text and
 * an on/off switch) together with the bindable AlarmSettingItem they display.
 * ItemAlarmSettingBindingImpl implements setItem by storing the item in mItem and scheduling a
 * rebind, while getItem only returns that field.
 */
package team.pitstops.devout.databinding;

import android.view.View;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import team.pitstops.devout.domain.alarm.AlarmSettingItem;

public abstract class ItemAlarmSettingBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView countView;

  @NonNull
  public final Switch enabledSwitch;

  @NonNull
  public final MaterialTextView hourView;

  @NonNull
  public final MaterialTextView meridiemView;

  @NonNull
  public final MaterialTextView timeRangeView;

  @Bindable
  public AlarmSettingItem mItem;

  /**
   * The views arrive in the order count, hour, meridiem, time range, switch, which is not the
   * order the fields are declared in, so a subclass must pass them in exactly this order.
   */
  public ItemAlarmSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView countView, MaterialTextView hourView, MaterialTextView meridiemView,
      MaterialTextView timeRangeView, Switch enabledSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countView = countView;
    this.hourView = hourView;
    this.meridiemView = meridiemView;
    this.timeRangeView = timeRangeView;
    this.enabledSwitch = enabledSwitch;
  }

  /**
   * Implementations store the item, mark it changed and request a rebind; a null item is accepted.
   */
  public abstract void setItem(@Nullable AlarmSettingItem item);

  @Nullable
  public AlarmSettingItem getItem() {
    return mItem;
  }
}
