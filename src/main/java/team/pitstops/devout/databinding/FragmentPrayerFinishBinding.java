/*
 * Declares the binding for the prayer finish screen. Six text views are passed in and stored
 * one-to-one as fields, and a PrayerViewModel variable is held for the layout's expressions. A
 * concrete subclass implements setVm, and getVm returns whatever that setter last stored.
 */
package team.pitstops.devout.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import team.pitstops.devout.ui.prayer.PrayerViewModel;

public abstract class FragmentPrayerFinishBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView primaryText;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final TextView secondLabel;
    @NonNull
    public final TextView thirdLabel;
    @NonNull
    public final MaterialTextView footerText;
    @NonNull
    public final MaterialTextView footerButton;
    @Bindable
    public PrayerViewModel mVm;

    /**
     * The argument order must match the order in which the concrete subclass passes its mapped
     * views, because each argument is stored in the field of the same position.
     */
    public FragmentPrayerFinishBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialTextView primaryText, TextView firstLabel, TextView secondLabel, TextView thirdLabel,
        MaterialTextView footerText, MaterialTextView footerButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.footerText = footerText;
        this.footerButton = footerButton;
    }
    public abstract void setVm(@Nullable PrayerViewModel vm);

    @Nullable
    public PrayerViewModel getVm() {
      return mVm;
    }
}
