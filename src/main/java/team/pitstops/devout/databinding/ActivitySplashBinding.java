/*
 * Abstract binding for the splash layout. It keeps the LottieAnimationView and a bindable
 * SplashViewModel field that subclasses write through setVm and that getVm returns as is, null
 * until set.
 */
package team.pitstops.devout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import team.pitstops.devout.ui.splash.SplashViewModel;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView animationView;

  @Bindable
  public SplashViewModel mVm;

  public ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView animationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
  }

  public abstract void setVm(@Nullable SplashViewModel vm);

    @Nullable
    public SplashViewModel getVm() {
        return mVm;
    }
}
