package team.pitstops.devout.models

/**
 * order starts at 1, unlike ordinal. Morning is 1, afternoon 2, night 3.
 */
enum class PrayerForm(val order: Int) {
  /**
   * Form of Bible verse for the morning.
   */
  MORNING_VERSE(1),

  /**
   * Form of check in for the afternoon.
   */
  AFTERNOON_CHECKIN(2),

  /**
   * Form of Bible verse for the night.
   */
  NIGHT_VERSE(3),
  ;

  companion object {
  }
}
