/*
 * Performs Hilt injection for a data-binding fragment at attach time. Both onAttach overloads call
 * inject, which builds a context wrapper once. Through the component from a lazily created
 * FragmentComponentManager, it then injects the fragment as a HistoryDetailFragment. The stored
 * wrapper backs getContext and inflation, so these work only after attach.
 */
package team.pitstops.devout.ui.history.details;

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

public abstract class Hilt_HistoryDetailFragment<T extends ViewDataBinding> extends BaseFragment<T>
    implements GeneratedComponentManagerHolder {
  /**
   * Null until the first attach; once set, it is kept and never reset.
   */
  public ContextWrapper componentContext;

  public boolean injected = false;

  public Hilt_HistoryDetailFragment(int layoutId) {
    super(layoutId);
  }

  @Override
  public Context getContext() {
    // Yields null before inject has run.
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
    // A re-attach must come from the activity the stored wrapper was built for, or this check
    // throws.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    inject();
  }

  public final void inject() {
    // Skips all work once the wrapper exists, so the two overloads together inject a single time.
    if (componentContext == null) {
      // Reads super.getContext because this class's override would return the still-null field.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      if (!injected) {
        injected = true;
        ((HistoryDetailFragment_GeneratedInjector) generatedComponent()).inject((HistoryDetailFragment) this);
      }
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Gives inflated views a context wrapped around this fragment's component.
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
      synchronized (lock) {
        // Checked again under the lock so racing threads build one manager; volatile lets the
        // unlocked check see it fully built.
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
