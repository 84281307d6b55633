/*
 * Application base class that owns the singleton injection component and injects the app before
 * normal startup. The component manager holds a supplier that builds the root component with an
 * application-context module wrapping this instance. generatedComponent() goes through that
 * manager, and onCreate casts its result to the DevoutApp injector to fill DevoutApp's fields.
 */
package team.pitstops.devout;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.internal.Preconditions;

public abstract class Hilt_DevoutApp extends Application implements GeneratedComponentManagerHolder {
  /**
   * The supplier runs when the manager first needs the root component, and the manager keeps that
   * single instance for later calls.
   */
  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      DaggerDevoutApp_HiltComponents_SingletonC.Builder builder = new DaggerDevoutApp_HiltComponents_SingletonC.Builder();
      // Throws if the module were null; it is assigned in the same expression, so the check passes
      // and the module carries this Application as the context.
      Preconditions.checkBuilderRequirement(
          builder.applicationContextModule = new ApplicationContextModule(Hilt_DevoutApp.this),
          ApplicationContextModule.class);
      return new DaggerDevoutApp_HiltComponents_SingletonC(builder.applicationContextModule);
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager.generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    ((DevoutApp_GeneratedInjector) generatedComponent()).inject((DevoutApp) this);
    // Injection comes first, so DevoutApp's fields are set before Application.onCreate runs and
    // before any code a subclass runs after calling super.onCreate().
    super.onCreate();
  }
}
