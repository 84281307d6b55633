/*
 * Supplies an InduceNotificationProvider by taking a Context from its provider and passing it to
 * AlarmModule's provideInduceNotificationProvider. get() goes through the static provide method,
 * which callers holding a Context can also use directly. create only wraps the given provider.
 */
package team.pitstops.devout.di;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import team.pitstops.devout.core.alarm.InduceNotificationProvider;

/**
 * Dagger factory for the InduceNotificationProvider binding of AlarmModule.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlarmModule_ProvideInduceNotificationProviderFactory implements Factory<InduceNotificationProvider> {
  private final Provider<Context> contextProvider;

  public AlarmModule_ProvideInduceNotificationProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InduceNotificationProvider get() {
    // A fresh Context is requested on each call, and this factory caches nothing.
    return provideInduceNotificationProvider(contextProvider.get());
  }

  public static AlarmModule_ProvideInduceNotificationProviderFactory create(Provider<Context> contextProvider) {
    return new AlarmModule_ProvideInduceNotificationProviderFactory(contextProvider);
  }

  public static InduceNotificationProvider provideInduceNotificationProvider(Context context) {
    // checkNotNullFromProvides rejects a null from the module with NullPointerException, so the
    // binding is never null.
    return Preconditions.checkNotNullFromProvides(AlarmModule.INSTANCE.provideInduceNotificationProvider(context));
  }
}
