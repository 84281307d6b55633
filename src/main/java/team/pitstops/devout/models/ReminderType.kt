/*
 * Pairs each reminder with an alarm id and a reason string, and toPrayerForm maps each reminder to
 * its PrayerForm. AFTERNOON_CHECK_IN uses 1003, which is above NIGHT_VERSE's 1002.
 */
package team.pitstops.devout.models

enum class ReminderType(val alarmId: Int, val reason: String) {
  MORNING_VERSE(1001, "morning_reminder"),
  AFTERNOON_CHECK_IN(1003, "afternoon_reminder"),
  NIGHT_VERSE(1002, "night_reminder"),
  ;

  companion object {
    val ReminderType.toPrayerForm: PrayerForm
      get() = when (this) {
        ReminderType.MORNING_VERSE -> PrayerForm.MORNING_VERSE
        ReminderType.AFTERNOON_CHECK_IN -> PrayerForm.AFTERNOON_CHECKIN
        ReminderType.NIGHT_VERSE -> PrayerForm.NIGHT_VERSE
      }
  }
}
