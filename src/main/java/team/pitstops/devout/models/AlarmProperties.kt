/*
 * Holds an alarm's 12-hour time, meridiem and repeat schedule as a Parcelable value; get24Hour
 * converts on each read, so 12 AM gives 0, 7 PM gives 19 and 12 PM stays 12.
 */
package team.pitstops.devout.models

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlin.jvm.JvmOverloads
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = false)
@Parcelize
data class AlarmProperties @JvmOverloads constructor(
    var hours: Int? = null,
    var minutes: Int? = null,
    var meridiem: Meridiem = Meridiem.AM,
    var alarmPeriod: AlarmPeriod = AlarmPeriod.EVERYDAY
) : Parcelable {

    // Hour of the day on a 24-hour clock
    val get24Hour: Int
        get() = if (hours == 12 && meridiem == Meridiem.AM) 0 else (hours
            ?: Meridiem.hourOf(meridiem)) + if (hours != 12 && meridiem == Meridiem.PM) 12 else 0

    val getMinutes: Int
        get() {
            // Unset minutes read as zero.
            return minutes ?: 0
        }
}
