/*
 * Binds the alarm time-setting layout to an AlarmSettingItem and writes the text resource for the
 * item's alarm period into timeText. setItem, or setVariable with id 31, stores the item, sets
 * dirty bit 0x1 and requests a rebind. executeBindings then reads item.alarmProperties.alarmPeriod
 * with a null check at each step and calls setText with the resolved resource. Nothing inside the
 * item is observed, so edits to its properties appear only after setItem or invalidateAll runs
 * again.
 */
package team.pitstops.devout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import team.pitstops.devout.R;

import team.pitstops.devout.domain.alarm.AlarmSettingItem;
import team.pitstops.devout.extensions.ModelExtensionsKt;
import team.pitstops.devout.models.AlarmPeriod;
import team.pitstops.devout.models.AlarmProperties;
import team.pitstops.devout.ui.custom.AlarmTimePickerView;

public class FragmentAlarmTimeSettingBindingImpl extends FragmentAlarmTimeSettingBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 7 are found by view id. Slot 0 is the root and slot 1 is the tagged timeText.
        sViewsWithIds.put(2131296380, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(2131296355, 4);
        sViewsWithIds.put(2131296424, 5);
        sViewsWithIds.put(2131296500, 6);
        sViewsWithIds.put(2131296406, 7);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public FragmentAlarmTimeSettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots, indices 0 to 7, matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentAlarmTimeSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AlarmTimePickerView) bindings[4]
            , (AppCompatImageView) bindings[2]
            , (MaterialButton) bindings[7]
            , (MaterialCardView) bindings[5]
            , (MaterialTextView) bindings[6]
            , (MaterialTextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // timeText sits in slot 1, outside sViewsWithIds, so it was found by its tag, which is
        // cleared now.
        this.timeText.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, which is in the 0x3 mask, so the first pass writes timeText even
        // before an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 31 is the item variable id; any other id is rejected with false.
        if (31 == variableId) {
            setItem((AlarmSettingItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable AlarmSettingItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The watched-object count is 0, so no change callbacks arrive here and the result is
        // false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // item != null
        boolean itemJavaLangObjectNull = false;
        // text resource of item.alarmProperties.alarmPeriod
        int itemPeriodTextResource = 0;
        // item
        AlarmSettingItem item = mItem;
        // item.alarmProperties.alarmPeriod
        AlarmPeriod itemAlarmPropertiesAlarmPeriod = null;
        // item.alarmProperties
        AlarmProperties itemAlarmProperties = null;

        // This runs when the item was replaced (0x1) or everything was invalidated (0x2). A null
        // item or null alarmProperties stops the chain early without an exception and leaves the
        // later locals null.
        if ((dirtyFlags & 0x3L) != 0) {
                // item != null
                itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {
                    // item.alarmProperties
                    itemAlarmProperties = item.getAlarmProperties();
            }
            if (itemAlarmProperties != null) {
                    // item.alarmProperties.alarmPeriod
                    itemAlarmPropertiesAlarmPeriod = itemAlarmProperties.getAlarmPeriod();
            }
                    // resolved even when the period is null
                    itemPeriodTextResource = ModelExtensionsKt.getPeriodTextResource(itemAlarmPropertiesAlarmPeriod);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // setText with an int treats the value as a string resource id, so the value from
            // getPeriodTextResource has to name a real string resource.
            this.timeText.setText(itemPeriodTextResource);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): invalidate all
    */
}
