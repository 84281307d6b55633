/*
 * Supplies InduceNotificationProvider objects through the Factory interface. get pulls a Context
 * from the injected provider on every call and passes it to newInstance, so each call builds a new
 * object instead of reusing one. The static create and newInstance methods let callers build
 * either the factory or the object directly.
 */
package team.pitstops.devout.core.alarm;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
import team.pitstops.devout.core.alarm.InduceNotificationProvider;

@DaggerGenerated
public final class InduceNotificationProvider_Factory implements Factory<InduceNotificationProvider> {
  /**
   * The provider is asked for a Context each time get runs, not once at construction.
   */
  private final Provider<Context> contextProvider;

  public InduceNotificationProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InduceNotificationProvider get() {
    return newInstance(contextProvider.get());
  }

  public static InduceNotificationProvider_Factory create(Provider<Context> contextProvider) {
    return new InduceNotificationProvider_Factory(contextProvider);
  }

  public static InduceNotificationProvider newInstance(Context context) {
    return new InduceNotificationProvider(context);
  }
}
