/*
 * Fills DevoutBootReceiver's verseAlarmProvider field. injectMembers takes one VerseAlarmProvider
 * from the provider and writes it through the static injectVerseAlarmProvider. The field is
 * assigned directly, so it must stay non-private and keep the name recorded in
 * InjectedFieldSignature.
 */
package team.pitstops.devout.receiver;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;
import team.pitstops.devout.core.alarm.VerseAlarmProvider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DevoutBootReceiver_MembersInjector implements MembersInjector<DevoutBootReceiver> {
  private final Provider<VerseAlarmProvider> verseAlarmProviderProvider;

  public DevoutBootReceiver_MembersInjector(Provider<VerseAlarmProvider> verseAlarmProviderProvider) {
    this.verseAlarmProviderProvider = verseAlarmProviderProvider;
  }

  public static MembersInjector<DevoutBootReceiver> create(Provider<VerseAlarmProvider> verseAlarmProviderProvider) {
    return new DevoutBootReceiver_MembersInjector(verseAlarmProviderProvider);
  }

  @Override
  public void injectMembers(DevoutBootReceiver instance) {
    // The provider is read on every injection, so each receiver instance gets whatever the binding
    // supplies at that moment.
    injectVerseAlarmProvider(instance, verseAlarmProviderProvider.get());
  }

  @InjectedFieldSignature("team.pitstops.devout.receiver.DevoutBootReceiver.verseAlarmProvider")
  public static void injectVerseAlarmProvider(DevoutBootReceiver instance, VerseAlarmProvider verseAlarmProvider) {
    instance.verseAlarmProvider = verseAlarmProvider;
  }
}
