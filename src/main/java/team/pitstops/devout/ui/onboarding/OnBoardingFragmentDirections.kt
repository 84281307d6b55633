/*
 * Empty holder: the private constructor forbids instances, and the companion declares nothing.
 */
package team.pitstops.devout.ui.onboarding

class OnBoardingFragmentDirections private constructor() {
    companion object
}
