package team.pitstops.devout.receiver;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DevoutBootReceiver_MembersInjector implements MembersInjector<DevoutBootReceiver> {
  // Empty body: there are no members to set on DevoutBootReceiver.
  @Override
  public void injectMembers(DevoutBootReceiver instance) {
  }
}
