/*
 * Supplies a BibleRepository built from a Context and a Moshi instance. Each comes from its own
 * provider and both are passed to RepositoryModule's provideBibleRepository. create wraps both
 * providers. The static provide method accepts the two objects directly, Context first.
 */
package team.pitstops.devout.di;

import android.content.Context;
import com.squareup.moshi.Moshi;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import team.pitstops.devout.domain.bible.BibleRepository;

/**
 * Dagger factory for the BibleRepository binding of RepositoryModule.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RepositoryModule_ProvideBibleRepositoryFactory implements Factory<BibleRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<Moshi> moshiProvider;

  public RepositoryModule_ProvideBibleRepositoryFactory(Provider<Context> contextProvider, Provider<Moshi> moshiProvider) {
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public BibleRepository get() {
    // Context is fetched before Moshi, following Java's left-to-right argument order; each call
    // builds through the module and nothing is cached here.
    return provideBibleRepository(contextProvider.get(), moshiProvider.get());
  }

  public static RepositoryModule_ProvideBibleRepositoryFactory create(Provider<Context> contextProvider, Provider<Moshi> moshiProvider) {
    return new RepositoryModule_ProvideBibleRepositoryFactory(contextProvider, moshiProvider);
  }

  public static BibleRepository provideBibleRepository(Context context, Moshi moshi) {
    // If the module returns null, this throws NullPointerException, so get() always returns a
    // repository.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideBibleRepository(context, moshi));
  }
}
