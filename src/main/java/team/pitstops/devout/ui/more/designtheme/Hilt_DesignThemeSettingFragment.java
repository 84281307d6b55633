/*
 * Base class that injects DesignThemeSettingFragment through Hilt when it is attached. Both
 * onAttach overloads call inject(), which wraps the host context once in contextWrapper and asks
 * the fragment component, built lazily by componentManager(), to inject the fragment. getContext()
 * and the layout inflater both expose the wrapped context, and the default ViewModel factory is
 * wrapped so Hilt view models resolve for this fragment.
 */
package team.pitstops.devout.ui.more.designtheme;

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

public abstract class Hilt_DesignThemeSettingFragment<T extends ViewDataBinding> extends BaseFragment<T>
             implements GeneratedComponentManagerHolder {
    /**
     * Null before the first attach; getContext() returns this field, so it also yields null until
     * then.
     */
    public ContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public Hilt_DesignThemeSettingFragment(int layoutId) {
       super(layoutId);
    }
    @Override
    @CallSuper
    public void onAttach(Context context) {
      super.onAttach(context);
      inject();
    }
    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
      super.onAttach(activity);
      // Throws when a reattach brings a different activity than the one the existing wrapper
      // belongs to; on the first attach contextWrapper is null and the check passes.
      Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
      inject();
    }
    @Override
    public Context getContext() {
      return contextWrapper;
    }
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Inflation uses a context wrapped around this fragment, not the raw host context.
      return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void inject() {
      // Runs only while the wrapper is null, so a second onAttach overload in the same attach
      // neither rewraps nor reinjects.
      if (contextWrapper == null) {
        contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      if (!injected) {
        injected = true;
        ((DesignThemeSettingFragment_GeneratedInjector) generatedComponent()).injectDesignThemeSettingFragment((DesignThemeSettingFragment) this);
      }
      }
    }
    @Override
    public final FragmentComponentManager componentManager() {
      if (componentManager == null) {
        // Double-checked locking keeps racing threads from each building a manager.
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
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
