/*
 * Parcelable session state, defaulting to an unfinished, unmuted MORNING_VERSE form.
 */
package team.pitstops.devout.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PrayerSession(
  val type: PrayerForm = PrayerForm.MORNING_VERSE,
  val done: Boolean = false,
  val mute: Boolean = false,
) : Parcelable
