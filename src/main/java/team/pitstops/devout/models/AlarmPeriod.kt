/*
 * Lists the repeat schedules an alarm can use, each with a private order number.
 */
package team.pitstops.devout.models

enum class AlarmPeriod(private val order: Int) {
    EVERYDAY(0), WEEKDAYS(1), WEEKENDS(2)
}
