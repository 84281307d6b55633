/*
 * Abstract base for one alarm repeat-setting row. It exposes the label and the toggle, and holds
 * the bindable AlarmRepeatSettingItem that the subclass reads when it rebinds. getItem returns the
 * stored field, and setItem is abstract.
 */
package team.pitstops.devout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAlarmRepeatSettingBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.textview.MaterialTextView repeatLabel;
    @NonNull
    public final android.widget.ToggleButton repeatToggle;
    /**
     * Read by the subclass's executeBindings to fill the label and the toggle state.
     */
    @Bindable
    public team.pitstops.devout.domain.alarm.AlarmRepeatSettingItem mItem;
    public ItemAlarmRepeatSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textview.MaterialTextView repeatLabel
        , android.widget.ToggleButton repeatToggle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.repeatLabel = repeatLabel;
        this.repeatToggle = repeatToggle;
    }
    public abstract void setItem(@Nullable team.pitstops.devout.domain.alarm.AlarmRepeatSettingItem Item);

    @Nullable
    public team.pitstops.devout.domain.alarm.AlarmRepeatSettingItem getItem() {
      return mItem;
    }
}
