/*
 * Lets a parent fragment receive the period chosen in the dialog.
 */
package team.pitstops.devout.ui.alarm

import team.pitstops.devout.models.AlarmPeriod

interface AlarmRepeatSettingDelegate {
    fun onPeriodSelected(alarmPeriod: AlarmPeriod)
}
