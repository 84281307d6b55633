/*
 * Declares the home screen binding: final fields for the frame, page indicator, carousel,
 * background image and share image, all set once by the constructor. It also holds one bindable
 * HomeViewModel. setVm is abstract and left to a concrete binding, and getVm reads the field back.
 */
package team.pitstops.devout.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.yarolegovich.discretescrollview.DiscreteScrollView;

import me.relex.circleindicator.CircleIndicator2;

import team.pitstops.devout.ui.home.HomeViewModel;

public abstract class FragmentHomeBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout homeFrame;

  @NonNull
  public final CircleIndicator2 pageIndicator;

  @NonNull
  public final DiscreteScrollView carousel;

  @NonNull
  public final AppCompatImageView backgroundImage;

  @NonNull
  public final AppCompatImageView share;

  /**
   * Bindable field behind getVm; null until a value is stored.
   */
  @Bindable
  public HomeViewModel mVm;

  /**
   * Views are matched by position; backgroundImage and share are both AppCompatImageView, so their
   * order matters.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout homeFrame, CircleIndicator2 pageIndicator, DiscreteScrollView carousel,
      AppCompatImageView backgroundImage, AppCompatImageView share) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeFrame = homeFrame;
    this.pageIndicator = pageIndicator;
    this.carousel = carousel;
    this.backgroundImage = backgroundImage;
    this.share = share;
  }

  /**
   * Abstract; null is an allowed value.
   */
  public abstract void setVm(@Nullable HomeViewModel vm);

    @Nullable
    public HomeViewModel getVm() {
        return mVm;
    }
}
