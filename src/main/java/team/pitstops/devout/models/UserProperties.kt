/*
 * Holds per-user counters and flags as a mutable data class that Moshi serializes without a
 * generated adapter and Android can pass inside a Parcel.
 */
package team.pitstops.devout.models

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = false)
@Parcelize
data class UserProperties(
    var firstAppOpenedAt: Long? = null,
    var prayerCompletedCount: Int = 0,
    var isFinishFirstTodayVerseAlarmSetUp: Boolean = false,
    var isFinishFirstBedTimeVerseAlarmSetUp: Boolean = false
) : Parcelable
