/*
 * Makes a data-binding fragment injectable. On the first attach it wraps the host context, then
 * casts the fragment component to ShareVerseFragment_GeneratedInjector and injects the concrete
 * ShareVerseFragment. The FragmentComponentManager is created lazily under componentLock, and both
 * injection and generatedComponent() read from it. getContext() and the layout inflater both hand
 * out the wrapped context, so injected fields are filled only after onAttach has run.
 */
package team.pitstops.devout.ui.share;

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

/** A fragment that is injectable with Hilt. */
public abstract class Hilt_ShareVerseFragment<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManagerHolder {

	/**
	 * Null until the first attach. Once it is set, injectIfNeeded skips its body, so the injection
	 * work is not repeated.
	 */
	public ContextWrapper fragmentContext;

	/**
	 * Volatile so that a thread which sees a non-null value outside the lock also sees a fully
	 * built manager.
	 */
	public volatile FragmentComponentManager componentManager;

	/** A lock around the creation of the componentManager. */
	public final Object componentLock = new Object();

	public boolean injected = false;

	public Hilt_ShareVerseFragment(int contentLayoutId) {
		super(contentLayoutId);
	}

	@CallSuper
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// Whichever onAttach overload runs first does the work, and the fragmentContext check
		// turns the other call into a no-op.
		injectIfNeeded();
	}

	/** Called to inject the fragment if needed and possible. */
	public final void injectIfNeeded() {
		if (fragmentContext == null) {
			// super.getContext() is needed because the override below returns fragmentContext,
			// which is still null at this point.
			Context context = super.getContext();
			fragmentContext = FragmentComponentManager.createContextWrapper(context, this);
			if (!injected) {
				injected = true;
				/*
				 * This is safe to cast to ShareVerseFragment_GeneratedInjector because ShareVerseFragment extends
				 * Hilt_ShareVerseFragment.
				 */
				((ShareVerseFragment_GeneratedInjector) generatedComponent())
						.inject((ShareVerseFragment) this);
			}
		}
	}

	@Override
	@CallSuper
	@MainThread
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper fragmentContext = this.fragmentContext;
		// If an earlier attach already wrapped a context, the new activity must be the same one,
		// or an IllegalStateException is thrown. A fragment reattached to a different activity
		// therefore fails here instead of keeping objects bound to the first activity.
		Preconditions.checkState(
				fragmentContext == null || FragmentComponentManager.findActivity(fragmentContext) == activity,
				"onAttach called multiple times with different Context! Hilt Fragments"
						+ " should not be retained.");
		injectIfNeeded();
	}

	@Override
	public Context getContext() {
		// Returns null before the first attach. After that it returns the wrapper, not the raw
		// host context.
		return fragmentContext;
	}

	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
		// Views inflated by this fragment receive a context wrapper tied to this fragment instead
		// of the bare inflater context.
		return LayoutInflater.from(
				FragmentComponentManager.createContextWrapper(inflater, this));
	}

	@Override
	public final FragmentComponentManager componentManager() {
		// The first check avoids locking once the manager exists. The second check, inside the
		// lock, ensures that two racing threads still create only one manager.
		if (componentManager == null) {
			synchronized (componentLock) {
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
		// Lets ViewModelProvider build view models registered with Hilt, with the superclass
		// factory passed in as the delegate.
		return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
