/*
 * Pairs a card style with a mutable selection flag.
 */
package team.pitstops.devout.ui.share

data class VerseCardResItem(
  val resource: VerseCardResource,
  var selected: Boolean = false,
)
