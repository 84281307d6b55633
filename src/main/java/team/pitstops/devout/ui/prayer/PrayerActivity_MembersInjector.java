/*
 * Fills PrayerActivity's verseAlarmProvider field. injectMembers fetches a value from the provider
 * on every call and passes it to a static setter, which can also be called with a value the caller
 * already has.
 */
package team.pitstops.devout.ui.prayer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import team.pitstops.devout.core.alarm.VerseAlarmProvider;

/**
 * Sets the @Inject fields of the instance from their providers.
 */
@DaggerGenerated
public final class PrayerActivity_MembersInjector implements MembersInjector<PrayerActivity> {
  /**
   * Stored unchanged; get() is called on it once for each injection.
   */
  private final Provider<VerseAlarmProvider> verseAlarmProviderProvider;

  public PrayerActivity_MembersInjector(Provider<VerseAlarmProvider> verseAlarmProviderProvider) {
    this.verseAlarmProviderProvider = verseAlarmProviderProvider;
  }

  public static MembersInjector<PrayerActivity> create(Provider<VerseAlarmProvider> verseAlarmProviderProvider) {
    return new PrayerActivity_MembersInjector(verseAlarmProviderProvider);
  }

  @Override
  public void injectMembers(PrayerActivity instance) {
    // One provider call per injected activity, so injecting two activities calls get() twice.
    injectVerseAlarmProvider(instance, verseAlarmProviderProvider.get());
  }

  @InjectedFieldSignature("team.pitstops.devout.ui.prayer.PrayerActivity.verseAlarmProvider")
  public static void injectVerseAlarmProvider(PrayerActivity instance, VerseAlarmProvider verseAlarmProvider) {
    // A direct field write, so verseAlarmProvider must be reachable from this package and must not
    // be final.
    instance.verseAlarmProvider = verseAlarmProvider;
  }
}
