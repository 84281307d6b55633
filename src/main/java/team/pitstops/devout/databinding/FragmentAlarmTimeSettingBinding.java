/*
 * Declares the views and the bindable AlarmSettingItem for the alarm time-setting layout.
 * FragmentAlarmTimeSettingBindingImpl supplies the views through this constructor and implements
 * setItem, which stores mItem and triggers a rebind that fills timeText from the item.
 */
package team.pitstops.devout.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import team.pitstops.devout.domain.alarm.AlarmSettingItem;
import team.pitstops.devout.ui.custom.AlarmTimePickerView;

public abstract class FragmentAlarmTimeSettingBinding extends ViewDataBinding {

    // variables
    @Bindable
    public AlarmSettingItem mItem;

    // views
    @NonNull
    public final AlarmTimePickerView cancelableLayout;
    @NonNull
    public final AppCompatImageView iconView;
    @NonNull
    public final MaterialButton saveButton;
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final MaterialTextView timeText;
    @NonNull
    public final TextView titleText;

    public FragmentAlarmTimeSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AlarmTimePickerView cancelableLayout
        , AppCompatImageView iconView
        , MaterialButton saveButton
        , MaterialCardView cardView
        , MaterialTextView saveButtonLayout
        , MaterialTextView timeText
        , TextView titleText
        ) {
        // _localFieldCount is how many observable objects the binding can watch; the
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelableLayout = cancelableLayout;
        this.iconView = iconView;
        this.saveButton = saveButton;
        this.cardView = cardView;
        this.timeText = timeText;
        this.titleText = titleText;
    }
    public abstract void setItem(@Nullable AlarmSettingItem Item);

    @Nullable
    public AlarmSettingItem getItem() {
        return mItem;
    }
}
