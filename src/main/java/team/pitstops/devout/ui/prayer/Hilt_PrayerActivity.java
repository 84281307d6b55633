/*
 * Base class for PrayerActivity that gives the activity a Hilt activity component. The constructor
 * registers a context-available listener, and that listener injects fields once through the
 * component, which is built lazily. View models requested through the default factory are looked
 * up in the same component.
 */
package team.pitstops.devout.ui.prayer;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.skydoves.bindables.BindingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_PrayerActivity<T extends ViewDataBinding> extends BindingActivity<T> implements GeneratedComponentManagerHolder {
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_PrayerActivity(int contentLayoutId) {
        super(contentLayoutId);
        // Registering in the constructor makes sure the listener is in place before the activity's
        // context becomes available, so injection runs once that context is available.
        addOnContextAvailableListener(new Hilt_PrayerActivity$1(this));
    }

    @Override
    public final ActivityComponentManager componentManager() {
        // Double-checked locking on the volatile field: only the first caller builds the
        // ActivityComponentManager, and later calls return it without locking.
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
        // View models registered with Hilt are built from the component; any other view model goes
        // to the wrapped default factory.
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
