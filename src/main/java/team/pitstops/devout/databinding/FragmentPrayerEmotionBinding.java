/*
 * Declares the binding for the prayer emotion screen, exposing its RecyclerView and holding one
 * PrayerViewModel variable. Of the views passed to the constructor, only recyclerView is kept.
 * setVm is left to the concrete subclass, and getVm returns whatever that setter last stored.
 */
package team.pitstops.devout.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import team.pitstops.devout.ui.prayer.PrayerViewModel;

public abstract class FragmentPrayerEmotionBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    public PrayerViewModel mVm;

    public FragmentPrayerEmotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnStart, RecyclerView recyclerView, MaterialTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    public abstract void setVm(@Nullable PrayerViewModel vm);

    @Nullable
    public PrayerViewModel getVm() {
      return mVm;
    }
}
