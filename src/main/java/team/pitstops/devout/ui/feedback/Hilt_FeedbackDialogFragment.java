/*
 * Base for FeedbackDialogFragment that joins Hilt field injection to BindingDialogFragment's data
 * binding layout. On attach, injectIfNecessary wraps the host context through the fragment
 * component manager and, only the first time, asks the fragment component to inject the
 * FeedbackDialogFragment members. The manager is built lazily and shared by generatedComponent,
 * the injection call and the wrapped inflater. getContext returns the wrapped context, and default
 * view model creation is routed through Hilt's fragment factory.
 */
package team.pitstops.devout.ui.feedback;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.skydoves.bindables.BindingDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_FeedbackDialogFragment<T extends ViewDataBinding> extends BindingDialogFragment<T>
    implements GeneratedComponentManagerHolder {
  public ContextWrapper fragmentContext;

  /**
   * Volatile so that seeing it non-null implies seeing a fully constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_FeedbackDialogFragment(int layoutResId) {
    super(layoutResId);
  }

  /**
   * @return The component managed by this class.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the unlocked read skips the lock after creation, and the locked
    // re-check prevents two threads from each building a manager.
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
    // Returns null before attach instead of the host context from super.
    return fragmentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectIfNecessary();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    // Views inflated here get a context tied to this fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  public final void injectIfNecessary() {
    // fragmentContext marks the fragment as attached: once set, later calls skip both wrapping and
    // injection.
    if (fragmentContext == null) {
      fragmentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);

      if (!injected) {
        injected = true;
        ((FeedbackDialogFragment_GeneratedInjector) generatedComponent()).injectFeedbackDialogFragment((FeedbackDialogFragment) this);
      }
    }
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = fragmentContext;

    // The first attach (wrapper null) and re-attach to the same activity pass; a different
    // activity throws.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");

    injectIfNecessary();
  }
}
