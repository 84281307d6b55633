/*
 * Binds one history row: the root and two text views come from the inflated layout, and only
 * primaryText is written, with a prayer-style name chosen from the history's prayer form. Bit 0x1
 * marks a new history and 0x2 a full invalidation; executeBindings tests both together, so either
 * one rewrites the title.
 */
package team.pitstops.devout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import team.pitstops.devout.R;
import team.pitstops.devout.models.PrayerForm;
import team.pitstops.devout.models.entities.PrayerHistory;

/**
 * history is a plain PrayerHistory and is not observed. The primary text shows the name of the
 * history's prayer form; the secondary text is filled by the adapter.
 */
public class ItemHistoryCardBindingImpl extends ItemHistoryCardBinding  {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemHistoryCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, the root and the two text views, with no id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemHistoryCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 are passed on and read back below as primaryText and secondaryText.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Invalidation sets only 0x2, which the 0x3 mask in executeBindings covers.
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
        // 28 is history; any other id returns false.
        if (28 == variableId) {
            setHistory((team.pitstops.devout.models.entities.PrayerHistory) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHistory(@Nullable PrayerHistory History) {
        // Storing before flagging means the pass that sees 0x1 finds this value in mHistory.
        this.mHistory = History;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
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
            // Snapshot and reset under the lock; a setHistory during the pass leaves its bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        PrayerHistory history = mHistory;
        PrayerForm historyPrayerForm = null;
        java.lang.String formTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (history != null) {
                    // read history.prayerForm
                    historyPrayerForm = history.getPrayerForm();
                }
                // A null history shows no title.
                if (historyPrayerForm != null) {
                    // Worked case: AFTERNOON_CHECKIN fails the first test, matches the second and
                    // gives prayer_style_afternoon; any form other than the first two, not only
                    // the night one, falls through to prayer_style_night.
                    formTitle = this.primaryText.getResources().getString(
                        (historyPrayerForm) == (PrayerForm.MORNING_VERSE) ? R.string.prayer_style_morning
                        : (historyPrayerForm) == (PrayerForm.AFTERNOON_CHECKIN) ? R.string.prayer_style_afternoon
                        : R.string.prayer_style_night);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null formTitle is passed as well, so a row reused with no form has its old title
            // cleared.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, formTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
