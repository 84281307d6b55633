/*
 * Builds BibleSelectViewModel instances for the dependency graph: each get call pulls a
 * BibleRepository from the stored provider and passes it to newInstance, which calls the view
 * model constructor.
 */
package team.pitstops.devout.ui.bible;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
import team.pitstops.devout.domain.bible.BibleRepository;

@DaggerGenerated
public final class BibleSelectViewModel_Factory implements Factory<BibleSelectViewModel> {
  private final Provider<BibleRepository> bibleRepositoryProvider;

  public BibleSelectViewModel_Factory(Provider<BibleRepository> bibleRepositoryProvider) {
    this.bibleRepositoryProvider = bibleRepositoryProvider;
  }

  @Override
  public BibleSelectViewModel get() {
    return newInstance(bibleRepositoryProvider.get());
  }

  public static BibleSelectViewModel_Factory create(Provider<BibleRepository> bibleRepositoryProvider) {
    return new BibleSelectViewModel_Factory(bibleRepositoryProvider);
  }

  /**
   * Static path for building the view model when a repository is already at hand, without
   * consulting any provider.
   */
  public static BibleSelectViewModel newInstance(BibleRepository bibleRepository) {
    return new BibleSelectViewModel(bibleRepository);
  }
}
