/*
 * Enumerates three alarm setting item kinds; ordinals follow declaration order.
 */
package team.pitstops.devout.domain.alarm

enum class AlarmSettingItemType {
  MORNING_VERSE,
  AFTERNOON_CHECK_IN,
  NIGHT_VERSE
}
