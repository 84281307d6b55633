/*
 * Supplies argument-free NavDirections for the five actions leaving the settings screen, each
 * wrapping one action id for NavController.navigate. The private constructor leaves the companion
 * functions as the only entry points.
 */
package team.pitstops.devout.ui.more

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import team.pitstops.devout.R

class SettingFragmentDirections private constructor() {
  companion object {
    /**
     * Each call builds a new ActionOnlyNavDirections, so no state is shared between navigations.
     */
    fun actionSettingFragmentToAboutFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingFragment_to_aboutFragment)

    fun actionSettingFragmentToNotificationSettingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingFragment_to_notificationSettingFragment)

    /**
     * Called only from the BIBLE_VERSIONS branch of SettingFragment.onMoreItemClick.
     */
    fun actionSettingFragmentToBibleVersionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingFragment_to_bibleVersionFragment)

    fun actionSettingFragmentToAlarmSettingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingFragment_to_alarmSettingFragment)

    fun actionSettingFragmentToDesignThemeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_settingFragment_to_designThemeFragment)
  }
}
