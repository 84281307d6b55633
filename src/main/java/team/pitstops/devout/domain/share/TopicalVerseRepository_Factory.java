/*
 * Supplies TopicalVerseRepository instances to Dagger from three providers: Context, Preferences
 * and Moshi. get() reads each provider once, in that order, and hands the values to newInstance,
 * which calls the constructor. create() only wraps the providers in a new factory.
 */
package team.pitstops.devout.domain.share;

import android.content.Context;
import com.squareup.moshi.Moshi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
import team.pitstops.devout.domain.share.TopicalVerseRepository;
import team.pitstops.devout.persistence.preferences.Preferences;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TopicalVerseRepository_Factory implements Factory<TopicalVerseRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<Moshi> moshiProvider;

  public TopicalVerseRepository_Factory(Provider<Context> contextProvider, Provider<Preferences> preferencesProvider, Provider<Moshi> moshiProvider) {
    this.contextProvider = contextProvider;
    this.preferencesProvider = preferencesProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public TopicalVerseRepository get() {
    // The argument order must match the constructor's parameters (context, preferences, moshi). A
    // new repository is returned on every call.
    return newInstance(contextProvider.get(), preferencesProvider.get(), moshiProvider.get());
  }

  // Stores the providers without calling them, so no dependency is created until get() runs.
  public static TopicalVerseRepository_Factory create(Provider<Context> contextProvider, Provider<Preferences> preferencesProvider, Provider<Moshi> moshiProvider) {
    return new TopicalVerseRepository_Factory(contextProvider, preferencesProvider, moshiProvider);
  }

  public static TopicalVerseRepository newInstance(Context context, Preferences preferences, Moshi moshi) {
    return new TopicalVerseRepository(context, preferences, moshi);
  }
}
