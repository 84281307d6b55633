/*
 * Builds Preferences objects for Dagger from a SharedPreferences provider and a Moshi provider.
 * get() reads both and passes them to newInstance, which calls the constructor. create() only
 * stores the providers.
 */
package team.pitstops.devout.persistence.preferences;

import android.content.SharedPreferences;
import com.squareup.moshi.Moshi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
import team.pitstops.devout.persistence.preferences.Preferences;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class Preferences_Factory implements Factory<Preferences> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Moshi> moshiProvider;

  public Preferences_Factory(Provider<SharedPreferences> sharedPreferencesProvider, Provider<Moshi> moshiProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Preferences get() {
    // Each call builds a new Preferences over whatever SharedPreferences and Moshi the providers
    // return. Nothing is cached in this factory.
    return newInstance(sharedPreferencesProvider.get(), moshiProvider.get());
  }

  public static Preferences_Factory create(Provider<SharedPreferences> sharedPreferencesProvider, Provider<Moshi> moshiProvider) {
    return new Preferences_Factory(sharedPreferencesProvider, moshiProvider);
  }

  public static Preferences newInstance(SharedPreferences sharedPreferences, Moshi moshi) {
    return new Preferences(sharedPreferences, moshi);
  }
}
