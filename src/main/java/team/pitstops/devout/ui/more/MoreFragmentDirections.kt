/*
 * Supplies argument-free NavDirections for the two actions leaving the More screen, to settings
 * and to the archive, each wrapping one action id.
 */
package team.pitstops.devout.ui.more

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import team.pitstops.devout.R

class MoreFragmentDirections private constructor() {
  companion object {
    fun actionMoreFragmentToSettingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_moreFragment_to_settingFragment)

    fun actionMoreFragmentToArchiveFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_moreFragment_to_archiveFragment)
  }
}
