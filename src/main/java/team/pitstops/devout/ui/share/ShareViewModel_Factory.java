/*
 * Builds ShareViewModel instances for the dependency graph. Each call to get() pulls one value
 * from each of the three providers and passes them to the constructor, so whether a dependency is
 * shared between view models depends on how its provider is scoped. create() wraps providers into
 * a factory, while newInstance() lets a caller that already holds the three values construct the
 * view model directly.
 */
package team.pitstops.devout.ui.share;

import androidx.lifecycle.SavedStateHandle;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;
import team.pitstops.devout.domain.history.PrayerHistoryRepository;
import team.pitstops.devout.persistence.preferences.Preferences;

@DaggerGenerated
public final class ShareViewModel_Factory implements Factory<ShareViewModel> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<PrayerHistoryRepository> prayerHistoryRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public ShareViewModel_Factory(Provider<Preferences> preferencesProvider, Provider<PrayerHistoryRepository> prayerHistoryRepositoryProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    this.preferencesProvider = preferencesProvider;
    this.prayerHistoryRepositoryProvider = prayerHistoryRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public ShareViewModel get() {
    // The providers are queried in constructor-argument order, and every call yields a new
    // ShareViewModel.
    return newInstance(preferencesProvider.get(), prayerHistoryRepositoryProvider.get(), savedStateHandleProvider.get());
  }

  public static ShareViewModel_Factory create(Provider<Preferences> preferencesProvider, Provider<PrayerHistoryRepository> prayerHistoryRepositoryProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
    return new ShareViewModel_Factory(preferencesProvider, prayerHistoryRepositoryProvider, savedStateHandleProvider);
  }

  public static ShareViewModel newInstance(Preferences preferences, PrayerHistoryRepository prayerHistoryRepository, SavedStateHandle savedStateHandle) {
    return new ShareViewModel(preferences, prayerHistoryRepository, savedStateHandle);
  }
}
