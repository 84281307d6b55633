/*
 * Enumerates the nine kinds of entry a MoreItem can carry.
 */
package team.pitstops.devout.models

enum class MoreItemType {
  HISTORY,
  VERSE_ALARM,
  NOTIFICATION,
  BIBLE_VERSIONS,
  DESIGN_THEME,
  INVITE,
  FEEDBACK,
  RATE,
  ABOUT,
}
