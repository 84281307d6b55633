/*
 * Makes a data-binding activity injectable. The constructor registers a listener that injects
 * ShareActivity once a context exists. The component comes from an ActivityComponentManager that
 * is built lazily under componentLock. The same manager backs generatedComponent() and, through
 * the wrapped default factory, view model creation.
 */
package team.pitstops.devout.ui.share;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.skydoves.bindables.BindingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/** An activity that is injectable with Hilt. */
public abstract class Hilt_ShareActivity<T extends ViewDataBinding> extends BindingActivity<T> implements GeneratedComponentManagerHolder {

	public volatile ActivityComponentManager componentManager;

	/** A lock around the load of componentManager. */
	public final Object componentLock = new Object();

	/**
	 * Public so that the listener object can read it and set it before injecting.
	 */
	public boolean injected = false;

	public Hilt_ShareActivity(int contentLayoutId) {
		super(contentLayoutId);
		// Injection happens once the context becomes available.
		addOnContextAvailableListener(new Hilt_ShareActivity$1(this));
	}

	@Override
	public final ActivityComponentManager componentManager() {
		// The first check avoids locking once the manager exists. The second check, inside the
		// lock, ensures that two racing threads still create only one manager.
		if (componentManager == null) {
			synchronized (componentLock) {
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

	@Override
	public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
		// Lets ViewModelProvider build view models registered with Hilt, with the superclass
		// factory passed in as the delegate.
		return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
	}
}
