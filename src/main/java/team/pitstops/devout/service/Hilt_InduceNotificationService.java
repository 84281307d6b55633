package team.pitstops.devout.service;

import android.app.job.JobService;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_InduceNotificationService extends JobService
    implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked first read in componentManager() never sees a partly built manager published by
   * another thread.
   */
  public volatile ServiceComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final ServiceComponentManager componentManager() {
    // Only one manager is ever created per service, even when componentManager() races on several threads.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    if (!injected) {
      injected = true;
      ((InduceNotificationService_GeneratedInjector) generatedComponent())
          .inject((InduceNotificationService) this);
    }
    // Injection runs before super.onCreate and the flag keeps it to a single run.
    super.onCreate();
  }
}
