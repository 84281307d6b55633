/*
 * Declares the binding for the prayer topic screen, keeping btnSelect and the topicList
 * RecyclerView as fields and holding a PrayerViewModel variable. The other text views passed to
 * the constructor are not stored. The concrete subclass implements setVm, and getVm returns the
 * value it stored.
 */
package team.pitstops.devout.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import team.pitstops.devout.ui.prayer.PrayerViewModel;

public abstract class FragmentPrayerTopicBinding extends ViewDataBinding {
    @Bindable
    public PrayerViewModel mVm;
    @NonNull
    public final TextView btnSelect;
    @NonNull
    public final RecyclerView topicList;

    public FragmentPrayerTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView btnStart, TextView btnSelect, TextView btnStart2, TextView label, TextView title,
        RecyclerView topicList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSelect = btnSelect;
        this.topicList = topicList;
    }
    public abstract void setVm(@Nullable PrayerViewModel vm);

    @Nullable
    public PrayerViewModel getVm() {
      return mVm;
    }
}
