/*
 * Supplies an AlarmManager to the dependency graph. It pulls a Context from its provider and hands
 * it to AlarmModule's provideAlarmManager. create wraps a provider in a new factory, and the
 * static provide method can be called directly with a ready Context.
 */
package team.pitstops.devout.di;

import android.app.AlarmManager;
import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for the AlarmManager binding of AlarmModule.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlarmModule_ProvideAlarmManagerFactory implements Factory<AlarmManager> {
  private final Provider<Context> contextProvider;

  public AlarmModule_ProvideAlarmManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AlarmManager get() {
    // Asks the provider for a Context on every call; this factory keeps no result.
    return provideAlarmManager(contextProvider.get());
  }

  public static AlarmModule_ProvideAlarmManagerFactory create(Provider<Context> contextProvider) {
    return new AlarmModule_ProvideAlarmManagerFactory(contextProvider);
  }

  public static AlarmManager provideAlarmManager(Context context) {
    // Throws NullPointerException if the module method returns null, so callers never receive
    // null.
    return Preconditions.checkNotNullFromProvides(AlarmModule.INSTANCE.provideAlarmManager(context));
  }
}
