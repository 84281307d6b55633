/*
 * Injects a data-binding activity through Hilt. The constructor registers a context-available
 * listener that, on its first call, casts the component from a lazily built
 * ActivityComponentManager to the HistoryDetailActivity injector and injects this activity. The
 * default view model factory is wrapped so plain lookups go through Hilt.
 */
package team.pitstops.devout.ui.history.details;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.skydoves.bindables.BindingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_HistoryDetailActivity<T extends ViewDataBinding> extends BindingActivity<T>
    implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_HistoryDetailActivity(int layoutId) {
    super(layoutId);
    // Injecting from the context-available callback rather than the constructor lets the component
    // be built once the activity has a context; the injected flag keeps a repeat callback from
    // injecting twice.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        if (!injected) {
          injected = true;
          ((HistoryDetailActivity_GeneratedInjector) generatedComponent()).inject((HistoryDetailActivity) Hilt_HistoryDetailActivity.this);
        }
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second null check under the lock keeps racing threads from building two managers;
        // volatile makes the first, unlocked check see a finished object.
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

  @Override public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
