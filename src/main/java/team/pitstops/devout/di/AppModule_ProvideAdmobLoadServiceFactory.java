package team.pitstops.devout.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

/**
 * Dagger factory for ProvideAdmobLoadService, yielding no instance.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideAdmobLoadServiceFactory implements Factory {
  // Always throws a NullPointerException.
  @Override
  public Object get() {
    throw null;
  }
}
