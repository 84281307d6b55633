/*
 * Contract shared by prayer steps: entering a step and logging its completion.
 */
package team.pitstops.devout.ui.prayer

interface PrayerStepFragment {
    fun openStep()
    fun logCompletion()
}
