/*
 * Activity that only supplies its layout, and it is a Hilt entry point so its fragments can be
 * injected.
 */
package team.pitstops.devout.ui.share

import dagger.hilt.android.AndroidEntryPoint
import team.pitstops.devout.R
import team.pitstops.devout.databinding.ActivityShareBinding

@AndroidEntryPoint
class ShareActivity : Hilt_ShareActivity<ActivityShareBinding>(
    R.layout.activity_share
) {
    companion object
}
