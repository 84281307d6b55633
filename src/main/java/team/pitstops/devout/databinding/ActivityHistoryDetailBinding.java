/*
 * Abstract holder for the history detail screen. It exposes the root ConstraintLayout and a
 * ViewPager2 plus a bindable PrayerHistory, which the subclass stores through the abstract
 * setHistory.
 */
package team.pitstops.devout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import team.pitstops.devout.models.entities.PrayerHistory;

public abstract class ActivityHistoryDetailBinding extends ViewDataBinding
{

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final ViewPager2 pager;

    /**
     * Null until a subclass's setHistory stores a value, and getHistory returns that same
     * reference.
     */
    @Bindable
    public PrayerHistory mHistory;

    /**
     * The pager field takes the ViewPager2 argument.
     */
    public ActivityHistoryDetailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout layout,
            ViewPager2 viewPager2)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.pager = viewPager2;
    }

    public abstract void setHistory(@Nullable PrayerHistory history);

    @Nullable
    public PrayerHistory getHistory() {
        return mHistory;
    }
}
