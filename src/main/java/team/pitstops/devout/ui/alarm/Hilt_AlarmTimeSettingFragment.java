/*
 * Hilt base for the alarm-time fragment. The first onAttach, whichever overload runs, creates a
 * context wrapper tied to this fragment. It then injects the fragment once via
 * AlarmTimeSettingFragment_GeneratedInjector, using a fragment component built lazily under a
 * lock. getContext and onGetLayoutInflater both hand out contexts that wrap this fragment, and the
 * view-model factory gives Hilt view models priority over the default factory.
 */
package team.pitstops.devout.ui.alarm;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import team.pitstops.devout.binding.BaseFragment;

public abstract class Hilt_AlarmTimeSettingFragment<T extends ViewDataBinding>
    extends BaseFragment<T> implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  /**
   * Volatile so the unlocked first read in componentManager() never sees a partly built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set before inject runs, so a nested call during injection cannot inject twice.
   */
  public boolean injected;

  public Hilt_AlarmTimeSettingFragment(int contentLayoutId) {
    super(contentLayoutId);
    injected = false;
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Both onAttach overloads may run on one attach; the null-wrapper check in injectIfNeeded
    // makes the second call do nothing.
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater means views from this fragment's layouts see a context that leads back
    // to its component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = contextWrapper;
    // Reattaching to a different activity than the one found in the wrapper fails here, so one
    // instance never serves two hosts.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNeeded();
  }

  public final void injectIfNeeded() {
    if (contextWrapper == null) {
      // super.getContext gives the host context; calling the overridden getContext here would
      // return null.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      if (!injected) {
        injected = true;
        ((AlarmTimeSettingFragment_GeneratedInjector) generatedComponent())
            .inject((AlarmTimeSettingFragment) this);
      }
    }
  }
}
