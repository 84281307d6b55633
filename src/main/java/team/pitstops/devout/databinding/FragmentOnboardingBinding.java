/*
 * Declares the onboarding screen's binding with a page indicator, a next button and a ViewPager2
 * pager as final fields, all set once by the constructor.
 */
package team.pitstops.devout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;

import me.relex.circleindicator.CircleIndicator3;

public abstract class FragmentOnboardingBinding extends ViewDataBinding {

  @NonNull
  public final CircleIndicator3 pageIndicator;

  @NonNull
  public final MaterialButton nextButton;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Views are stored as given, with no null check.
   */
  public FragmentOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleIndicator3 pageIndicator, MaterialButton nextButton, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageIndicator = pageIndicator;
    this.nextButton = nextButton;
    this.pager = pager;
  }
}
