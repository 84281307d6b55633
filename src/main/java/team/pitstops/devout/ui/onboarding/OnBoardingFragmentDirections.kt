package team.pitstops.devout.ui.onboarding

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import team.pitstops.devout.R

/**
 * The private constructor prevents instances; the companion object holds the action factories.
 */
class OnBoardingFragmentDirections private constructor() {
    companion object {
        fun actionToHome(): NavDirections = ActionOnlyNavDirections(R.id.actionToHome)
    }
}
