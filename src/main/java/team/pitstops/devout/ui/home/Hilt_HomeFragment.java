/*
 * Injects a data-binding fragment through Hilt on attach. The onAttach overloads call inject,
 * which wraps the host context once. It then passes the fragment, as a HomeFragment, to the
 * injector from a lazily built FragmentComponentManager. getContext and layout inflation rely on
 * that wrapper, so both need attach to have happened.
 */
package team.pitstops.devout.ui.home;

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

public abstract class Hilt_HomeFragment<T extends ViewDataBinding> extends BaseFragment<T>
    implements GeneratedComponentManagerHolder {
  /**
   * Assigned on the first inject and kept afterwards; null before attach.
   */
  public ContextWrapper componentContext;

  public boolean injected = false;

  public Hilt_HomeFragment(int layoutId) {
    super(layoutId);
  }

  @Override
  public Context getContext() {
    // Returns null before the fragment has attached.
    return componentContext;
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    inject();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws if a later attach names a different activity from the one the stored wrapper was made
    // from.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    inject();
  }

  public final void inject() {
    // The early return makes a repeat call, such as one from the second onAttach overload, do
    // nothing.
    if (componentContext == null) {
      // Must read super.getContext, because the override here would return the field that is still
      // null.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      if (!injected) {
        injected = true;
        ((HomeFragment_GeneratedInjector) generatedComponent()).inject((HomeFragment) this);
      }
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater see a context tied to this fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public volatile FragmentComponentManager componentManager;

  public final Object lock = new Object();

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      // Double-checked locking: the field is volatile and rechecked under the lock, so only one
      // manager is ever built.
      synchronized (lock) {
        if(componentManager == null) {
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
}
