/*
 * Provides the navigation action that leads from the Bible screen to Bible search.
 */
package team.pitstops.devout.ui.bible

import androidx.navigation.ActionOnlyNavDirections
import team.pitstops.devout.R

class BibleFragmentDirections {
    companion object {
        fun showBibleSearch() = ActionOnlyNavDirections(
            R.id.action_showBibleSearch
        )
    }
}
