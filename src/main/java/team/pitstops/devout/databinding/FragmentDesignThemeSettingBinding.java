/*
 * Declares the views of the design theme setting layout, a back icon and an apply button, plus a
 * bindable DesignThemeSettingAdapter. Subclasses supply the views through the constructor and
 * implement setAdapter, and getAdapter returns mAdapter.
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

import team.pitstops.devout.ui.more.designtheme.DesignThemeSettingAdapter;

public abstract class FragmentDesignThemeSettingBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppCompatImageView backIcon;
    @NonNull
    public final Button applyButton;

    // variables
    @Bindable
    public DesignThemeSettingAdapter mAdapter;

    public FragmentDesignThemeSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView backIcon
        , Button applyButton
        , TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.applyButton = applyButton;
    }
    public abstract void setAdapter(@Nullable DesignThemeSettingAdapter Adapter);

    @Nullable
    public DesignThemeSettingAdapter getAdapter() {
        return mAdapter;
    }
}
