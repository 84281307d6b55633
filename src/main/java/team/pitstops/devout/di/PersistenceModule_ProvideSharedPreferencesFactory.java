/*
 * Supplies SharedPreferences by passing a Context from its provider to PersistenceModule's
 * provideSharedPreferences. create wraps the provider. The static provide method can be called
 * directly with a Context.
 */
package team.pitstops.devout.di;

import android.content.Context;
import android.content.SharedPreferences;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Dagger factory for the SharedPreferences binding of PersistenceModule.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PersistenceModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public PersistenceModule_ProvideSharedPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    // Fetches the Context each time and delegates to the module; this factory holds no
    // SharedPreferences instance.
    return provideSharedPreferences(contextProvider.get());
  }

  public static PersistenceModule_ProvideSharedPreferencesFactory create(Provider<Context> contextProvider) {
    return new PersistenceModule_ProvideSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences provideSharedPreferences(Context context) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(PersistenceModule.INSTANCE.provideSharedPreferences(context));
  }
}
