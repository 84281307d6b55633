/*
 * Holds one alarm setting's prayer form, title string resource, alarm properties and on/off state,
 * passable between components as a Parcelable.
 */
package team.pitstops.devout.domain.alarm

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize
import team.pitstops.devout.models.AlarmProperties
import team.pitstops.devout.models.PrayerForm

/**
 * Parcelize generates the Parcelable code from these constructor properties.
 */
@Parcelize
data class AlarmSettingItem(
  val prayerForm: PrayerForm,
  @StringRes val titleId: Int,
  val alarmProperties: AlarmProperties,
  val switchOn: Boolean,
) : Parcelable
