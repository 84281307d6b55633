/*
 * Declares the view holder for the prayer screen. It keeps final references to a toggle, an image,
 * a layout, a page indicator, a button and a ViewPager2, plus two bindable variables, a
 * PrayerViewModel and a PrayerSession. Subclasses supply the setters. The getters here just return
 * the stored fields, so a read sees whatever the last setter wrote, or null before any setter has
 * run.
 */
package team.pitstops.devout.databinding;

import android.view.View;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

import me.relex.circleindicator.CircleIndicator3;

import team.pitstops.devout.models.PrayerSession;
import team.pitstops.devout.ui.prayer.PrayerViewModel;

public abstract class ActivityPrayerBinding extends ViewDataBinding {
  @NonNull
  public final ToggleButton toggleButton;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final CircleIndicator3 indicator;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  public PrayerViewModel mVm;

  @Bindable
  public PrayerSession mSession;

  /**
   * The view references are final and set once here. The base constructor records the binding
   * component, the root and the count of observed local fields.
   */
  public ActivityPrayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToggleButton toggleButton, AppCompatImageView imageView, ConstraintLayout layout,
      ConstraintLayout layoutBottom, CircleIndicator3 indicator, MaterialButton button,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toggleButton = toggleButton;
    this.imageView = imageView;
    this.layout = layout;
    this.indicator = indicator;
    this.button = button;
    this.viewPager = viewPager;
  }

  public abstract void setVm(@Nullable PrayerViewModel vm);

  public abstract void setSession(@Nullable PrayerSession session);

    @Nullable
    public PrayerViewModel getVm() {
        return mVm;
    }

    @Nullable
    public PrayerSession getSession() {
        return mSession;
    }
}
