/*
 * Builds BibleRepositoryImpl instances for Dagger. The factory holds a Context provider and a
 * Moshi provider. Each get() takes one value from each provider and passes them to newInstance,
 * which is where the constructor is called.
 */
package team.pitstops.devout.domain.bible;

import android.content.Context;
import com.squareup.moshi.Moshi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BibleRepositoryImpl_Factory implements Factory<BibleRepositoryImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Moshi> moshiProvider;

  public BibleRepositoryImpl_Factory(Provider<Context> contextProvider, Provider<Moshi> moshiProvider) {
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public BibleRepositoryImpl get() {
    // Both providers are read again on every call, so each call returns a new repository. Whether
    // the Context and Moshi are shared between repositories depends on how those providers are
    // bound.
    return newInstance(contextProvider.get(), moshiProvider.get());
  }

  public static BibleRepositoryImpl_Factory create(Provider<Context> contextProvider, Provider<Moshi> moshiProvider) {
    return new BibleRepositoryImpl_Factory(contextProvider, moshiProvider);
  }

  public static BibleRepositoryImpl newInstance(Context context, Moshi moshi) {
    return new BibleRepositoryImpl(context, moshi);
  }
}
