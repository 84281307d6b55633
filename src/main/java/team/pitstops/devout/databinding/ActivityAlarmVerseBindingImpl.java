/*
 * Binds the alarm verse screen: the reminder type picks the title string and the done flag picks
 * the clock label, both read from resources. Each setter stores its value, sets one bit in
 * mDirtyFlags under the lock and asks for a rebind; executeBindings later takes and clears the
 * bits and writes only the texts whose inputs changed. Bit 0x8 stands for a full invalidation and
 * forces both texts.
 */
package team.pitstops.devout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextClock;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;

import team.pitstops.devout.R;
import team.pitstops.devout.models.ReminderType;
import team.pitstops.devout.persistence.preferences.Preferences;

public class ActivityAlarmVerseBindingImpl extends ActivityAlarmVerseBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 and 2 are the bound texts (tags binding_1, binding_2); the others have ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.text_clock, 4);
        sViewsWithIds.put(R.id.toggle, 5);
        sViewsWithIds.put(R.id.container, 6);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    // flag mapping
    //   flag 0 (0x1L): preference
    //   flag 1 (0x2L): reminder
    //   flag 2 (0x4L): isDone
    //   flag 3 (0x8L): null
    public ActivityAlarmVerseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills seven slots, 0 for the root through 6 for container, which the private
        // constructor casts in that order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityAlarmVerseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields; none of the variables is observed, so
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[6]
            , (AppCompatImageView) bindings[3]
            , (MaterialTextView) bindings[1]
            , (ToggleButton) bindings[5]
            , (TextClock) bindings[4]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the tags of the bound views drops the markers mapBindings read; setRootTag then
        // records this binding on root.
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        this.clockLabel.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so both texts are written once even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs the bits: 0x8 alone is enough, since both tests in
            // executeBindings include it.
            mDirtyFlags = 0x8L;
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
        // Any other id returns false and leaves the state unchanged.
        boolean variableSet = true;
        // 51 is preference, 54 reminder and 30 isDone.
        if (51 == variableId) {
            setPreference((Preferences) variable);
        }
        else if (54 == variableId) {
            setReminder((ReminderType) variable);
        }
        else if (30 == variableId) {
            // The value must be a non-null Boolean, since the cast unboxes it.
            setDone((boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPreference(@Nullable Preferences Preference) {
        this.mPreference = Preference;
        synchronized(this) {
            // Bit 0x1 is set, yet no test in executeBindings reads it, so a preference change
            // alone rewrites no text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setReminder(@Nullable ReminderType Reminder) {
        this.mReminder = Reminder;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    public void setDone(boolean IsDone) {
        this.mIsDone = IsDone;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setter running during this pass
            // sets fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReminderType reminder = mReminder;
        boolean isDone = mIsDone;
        java.lang.String reminderTitle = null;
        java.lang.String doneLabel = null;

        // 0xa is reminder plus all: setReminder alone leaves 0x2, and 0x2 & 0xa is 2, so the title
        // is recomputed while the label is left as it was.
        if ((dirtyFlags & 0xaL) != 0) {
            // A null reminder leaves the title empty.
            if (reminder != null) {
                // A type outside these three cases leaves the title null as well.
                switch (reminder) {
                    case MORNING_VERSE:
                        reminderTitle = text.getResources().getString(R.string.alarm_today_verse);
                        break;
                    case AFTERNOON_CHECK_IN:
                        reminderTitle = text.getResources().getString(R.string.alarm_afternoon_check_in);
                        break;
                    case NIGHT_VERSE:
                        reminderTitle = text.getResources().getString(R.string.alarm_bedtime_verse);
                        break;
                }
            }
        }
        // 0xc is done plus all; the label becomes the done text when isDone is true and the
        // open-now text otherwise.
        if ((dirtyFlags & 0xcL) != 0) {
            doneLabel = clockLabel.getResources().getString(isDone ? R.string.prayer_session_card_done : R.string.open_devout_now);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.text, reminderTitle);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.clockLabel, doneLabel);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
