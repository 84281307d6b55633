/*
 * Abstract holder for the alarm setting screen. It exposes the time picker, icon, button and title
 * views and a bindable PrayerForm, which the subclass turns into a background colour, an icon and
 * title text. setForm is abstract so that the subclass can mark the form dirty and schedule a
 * rebind.
 */
package team.pitstops.devout.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import team.pitstops.devout.models.PrayerForm;
import team.pitstops.devout.ui.custom.AlarmTimePickerView;

public abstract class ActivityAlarmSettingBinding extends ViewDataBinding
{

    @NonNull
    public final AlarmTimePickerView timePicker;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final Button button;

    @NonNull
    public final TextView title;

    /**
     * The subclass's executeBindings reads this field. A null form is treated like any form other
     * than MORNING_VERSE.
     */
    @Bindable
    public PrayerForm mForm;

    /**
     * Parameter order is picker, icon, button, the MaterialTextView, then title, and the subclass
     * passes its array slots in that order.
     */
    public ActivityAlarmSettingBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AlarmTimePickerView timePicker, AppCompatImageView icon,
            Button button, MaterialTextView
            time, TextView title)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.timePicker = timePicker;
        this.icon = icon;
        this.button = button;
        this.title = title;
    }

    public abstract void setForm(@Nullable PrayerForm form);

    @Nullable
    public PrayerForm getForm() {
        return mForm;
    }
}
