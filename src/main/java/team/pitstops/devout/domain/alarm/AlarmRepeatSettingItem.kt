/*
 * Pairs an alarm period with a mutable flag marking whether it is checked.
 */
package team.pitstops.devout.domain.alarm

import team.pitstops.devout.models.AlarmPeriod

data class AlarmRepeatSettingItem(val alarmPeriod: AlarmPeriod, var isChecked: Boolean)
