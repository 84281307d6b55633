/*
 * Abstract holder for the alarm verse screen. It exposes the frame, icon, text, toggle and clock
 * label views plus three bindable values: a Preferences object, a ReminderType and a done flag.
 * The setters are abstract, so the subclass stores each value and drives its rebind. The getters
 * here read back the stored fields.
 */
package team.pitstops.devout.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextClock;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import team.pitstops.devout.models.ReminderType;
import team.pitstops.devout.persistence.preferences.Preferences;

public abstract class ActivityAlarmVerseBinding extends ViewDataBinding
{

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final MaterialTextView text;

    @NonNull
    public final ToggleButton toggle;

    @NonNull
    public final TextView clockLabel;

    /**
     * Null until a subclass's setPreference stores a value, and getPreference returns that same
     * reference.
     */
    @Bindable
    public Preferences mPreference;

    /**
     * Null until setReminder stores a value.
     */
    @Bindable
    public ReminderType mReminder;

    /**
     * This field is a primitive, so getDone returns false until setDone is called.
     */
    @Bindable
    public boolean mIsDone;

    /**
     * The clockLabel field takes the final TextView argument, and the icon field takes the
     * parameter named iv.
     */
    public ActivityAlarmVerseBinding(Object _bindingComponent, View _root,
            int _localFieldCount, FrameLayout frame, AppCompatImageView iv,
            MaterialTextView text, ToggleButton toggle,
            TextClock textClock, TextView textView)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.frame = frame;
        this.icon = iv;
        this.text = text;
        this.toggle = toggle;
        this.clockLabel = textView;
    }

    public abstract void setPreference(@Nullable Preferences preference);

    public abstract void setReminder(@Nullable ReminderType reminder);

    public abstract void setDone(boolean done);

    @Nullable
    public Preferences getPreference() {
        return mPreference;
    }

    @Nullable
    public ReminderType getReminder() {
        return mReminder;
    }

    public boolean getDone() {
        return mIsDone;
    }
}
