/*
 * Base class for MainActivity that connects it to Hilt. The constructor registers a context
 * listener that later casts generatedComponent() to the activity injector and injects once. The
 * component manager is created lazily on first use, and the default ViewModel factory is wrapped
 * so Hilt-bound view models resolve through this activity.
 */
package team.pitstops.devout.ui.main;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.skydoves.bindables.BindingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_MainActivity<T extends ViewDataBinding> extends BindingActivity<T>
             implements GeneratedComponentManagerHolder {
    /**
     * Volatile so a manager published by one thread is seen fully built by others reading outside
     * the lock.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_MainActivity(int layoutId) {
        super(layoutId);

        addOnContextAvailableListener(new Hilt_MainActivity$1(this));
    }

    @Override
    public final ActivityComponentManager componentManager() {
      // Double-checked locking: the outer check skips the lock once set, and the inner check stops
      // two racing threads from each creating a manager.
      if (componentManager == null) {
        synchronized (componentManagerLock) {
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
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
