/*
 * Base activity that injects SplashActivity's dependencies. The constructor registers a
 * context-available listener that calls inject(). inject() lazily builds an
 * ActivityComponentManager, casts its component to SplashActivity_GeneratedInjector and injects
 * this activity. The injected flag keeps this to one pass. The default ViewModel factory is
 * wrapped so component-provided view models can be created.
 */
package team.pitstops.devout.ui.splash;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.skydoves.bindables.BindingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_SplashActivity<T extends ViewDataBinding> extends BindingActivity<T> implements GeneratedComponentManagerHolder {
  /**
   * Monitor for the one-time creation of componentManager; being final, every thread synchronizes
   * on the same object.
   */
  public final Object lock = new Object();

  /**
   * Volatile is required for the double-checked locking in componentManager() to publish a fully
   * constructed manager to other threads.
   */
  public volatile ActivityComponentManager componentManager;

  public boolean injected = false;

  public Hilt_SplashActivity(int layoutId) {
    super(layoutId);
    // Registering in the constructor puts the listener in place before the context becomes
    // available, so inject() runs as soon as it does.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Lazily creates the component manager using double-checked locking.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void inject() {
    if (!injected) {
      // Set before injecting, so a repeated callback skips the cast and the inject call.
      injected = true;
      ((SplashActivity_GeneratedInjector) generatedComponent()).inject((SplashActivity) this);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The base factory passed in stays the fallback for view models the component does not supply.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
