/*
 * Builds BibleViewModel instances from three providers: preferences, the Bible repository and a
 * SavedStateHandle. The constructor and create only store the providers; each get call asks every
 * provider for a fresh value and hands the three, in that order, to newInstance, which calls the
 * view model constructor.
 */
package team.pitstops.devout.ui.bible;

import androidx.lifecycle.SavedStateHandle;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
import team.pitstops.devout.domain.bible.BibleRepository;
import team.pitstops.devout.persistence.preferences.Preferences;

@DaggerGenerated
public final class BibleViewModel_Factory implements Factory<BibleViewModel> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<BibleRepository> bibleRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public BibleViewModel_Factory(Provider<Preferences> preferencesProvider, Provider<BibleRepository> bibleRepositoryProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.preferencesProvider = preferencesProvider;
    this.bibleRepositoryProvider = bibleRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public BibleViewModel get() {
    // Values are fetched on every call, so each view model gets whatever the providers return at
    // that moment.
    return newInstance(preferencesProvider.get(), bibleRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static BibleViewModel_Factory create(Provider<Preferences> preferencesProvider, Provider<BibleRepository> bibleRepositoryProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new BibleViewModel_Factory(preferencesProvider, bibleRepositoryProvider, savedStateHandleProvider);
  }

  /**
   * Static path for building the view model when all three dependencies are already resolved; no
   * provider is consulted.
   */
  public static BibleViewModel newInstance(Preferences preferences, BibleRepository bibleRepository, SavedStateHandle savedStateHandle) {
    return new BibleViewModel(preferences, bibleRepository, savedStateHandle);
  }
}
