/*
 * Shows one AlarmRepeatSettingItem: its alarm period becomes the label text and its checked state
 * sets the toggle. setItem stores the item, marks bit 0x1 and requests a rebind. executeBindings
 * reads the item's fields only when 0x1 or the full-refresh bit 0x2 is set.
 */
package team.pitstops.devout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemAlarmRepeatSettingBindingImpl extends ItemAlarmRepeatSettingBinding  {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemAlarmRepeatSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 root, 1 label, 2 toggle. There is no id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemAlarmRepeatSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed slots, so changes made inside an item are not seen. setItem has to be
        // called again to refresh the row.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (android.widget.ToggleButton) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.repeatLabel.setTag(null);
        this.repeatToggle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 with the item bit 0x1 forms mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 31 is the id setItem reports. Other ids return false.
        if (31 == variableId) {
            setItem((team.pitstops.devout.domain.alarm.AlarmRepeatSettingItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable team.pitstops.devout.domain.alarm.AlarmRepeatSettingItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemIsChecked = false;
        int itemAlarmPeriodRepeatSettingTextResource = 0;
        // Read once per pass. With a null item, the period passed on is null and the toggle is
        // unchecked.
        team.pitstops.devout.domain.alarm.AlarmRepeatSettingItem item = mItem;
        team.pitstops.devout.models.AlarmPeriod itemAlarmPeriod = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.alarmPeriod
                    itemAlarmPeriod = item.getAlarmPeriod();
                    // read item.isChecked
                    itemIsChecked = item.isChecked();
                }


                // read ModelExtensionsKt.getPeriodTextResource(item.alarmPeriod)
                itemAlarmPeriodRepeatSettingTextResource = team.pitstops.devout.extensions.ModelExtensionsKt.getPeriodTextResource(itemAlarmPeriod);
        }
        // Same mask as the read above, so the label and the toggle always change together.
        if ((dirtyFlags & 0x3L) != 0) {
            // The int goes through TextView.setText(int), which treats it as a string resource id.
            this.repeatLabel.setText(itemAlarmPeriodRepeatSettingTextResource);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.repeatToggle, itemIsChecked);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
