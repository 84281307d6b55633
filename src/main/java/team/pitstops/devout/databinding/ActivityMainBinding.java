/*
 * Abstract holder for the main screen. It exposes two guidelines, the bottom navigation bar, the
 * fragment container and the root ConstraintLayout, plus a bindable MainViewModel that the
 * subclass stores through the abstract setVm. getVm reads back whatever was last stored.
 */
package team.pitstops.devout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import team.pitstops.devout.ui.main.MainViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding
{

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final BottomNavigationView bottomNav;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final ConstraintLayout layout;

    /**
     * Null until setVm is called.
     */
    @Bindable
    public MainViewModel mVm;

    /**
     * Parameter order is start guideline, bottom navigation, fragment container, end guideline,
     * then root layout. The subclass must pass its array slots in this order, which differs from
     * the field order.
     */
    public ActivityMainBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Guideline startGuideline,
            BottomNavigationView bottomNavigationView, FragmentContainerView fragmentContainerView,
            Guideline endGuideline, ConstraintLayout layout)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.startGuideline = startGuideline;
        this.bottomNav = bottomNavigationView;
        this.fragmentContainer = fragmentContainerView;
        this.endGuideline = endGuideline;
        this.layout = layout;
    }

    public abstract void setVm(@Nullable MainViewModel vm);

    @Nullable
    public MainViewModel getVm() {
        return mVm;
    }
}
