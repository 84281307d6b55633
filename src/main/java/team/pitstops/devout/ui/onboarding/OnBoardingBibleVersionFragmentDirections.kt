/*
 * Holds no navigation actions; its private constructor and empty companion mean it cannot be
 * instantiated.
 */
package team.pitstops.devout.ui.onboarding

class OnBoardingBibleVersionFragmentDirections private constructor() {
  companion object
}
