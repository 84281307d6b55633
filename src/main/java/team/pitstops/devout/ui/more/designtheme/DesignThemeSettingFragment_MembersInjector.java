package team.pitstops.devout.ui.more.designtheme;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;

/**
 * Members injector for DesignThemeSettingFragment.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DesignThemeSettingFragment_MembersInjector implements MembersInjector<DesignThemeSettingFragment> {
  }
