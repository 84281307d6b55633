/*
 * Hilt base for the verse-setting activity, pairing a lazily built activity component with a
 * listener that injects the activity once its context exists. The view-model factory is wrapped so
 * Hilt bindings win.
 */
package team.pitstops.devout.ui.alarm;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.skydoves.bindables.BindingActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_AlarmVerseSettingActivity<T extends ViewDataBinding>
    extends BindingActivity<T> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked first read in componentManager() never sees a partly built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected;

  public Hilt_AlarmVerseSettingActivity(int contentLayoutId) {
    super(contentLayoutId);
    injected = false;
    // Passing this lets the listener reach the injected flag and generatedComponent of this same
    // instance.
    addOnContextAvailableListener(new Hilt_AlarmVerseSettingActivity$1(this));
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The first check skips the lock once the manager exists. The second, under the lock, keeps
    // two racing threads from each creating one.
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
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
