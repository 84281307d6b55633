package team.pitstops.devout.ui.more;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

/**
 * Members injector for NotificationSettingFragment.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationSettingFragment_MembersInjector implements MembersInjector<NotificationSettingFragment> {
  }
