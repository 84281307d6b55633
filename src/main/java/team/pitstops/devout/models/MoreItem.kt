/*
 * Holds one entry: its type, an optional icon, and text.
 */
package team.pitstops.devout.models

import android.graphics.drawable.Drawable

data class MoreItem(
  val type: MoreItemType,
  val icon: Drawable?,
  val text: String,
)
