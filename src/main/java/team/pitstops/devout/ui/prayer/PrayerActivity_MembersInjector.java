package team.pitstops.devout.ui.prayer;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

/**
 * Has no members to set, so injecting leaves the instance unchanged.
 */
@DaggerGenerated
public final class PrayerActivity_MembersInjector implements MembersInjector<PrayerActivity> {
  @Override
  public void injectMembers(PrayerActivity instance) {
  }
}
