/*
 * Turns a stored prayer-form string into a PrayerForm when Room reads the prayer_form column.
 */
package team.pitstops.devout.persistence.converters

import androidx.room.TypeConverter
import team.pitstops.devout.models.PrayerForm

object PrayerFormConverter {
    // Maps legacy stored names onto the current prayer forms
    @TypeConverter
    fun toPrayerForm(value: String): PrayerForm =
        when {
            // These are substring checks tried in order, and the first match wins. A string
            // matching none of them goes to valueOf, which throws unless it names a constant
            // exactly.
            value.contains("TODAY_VERSE") -> PrayerForm.MORNING_VERSE
            value.contains("AFTERNOON_CHECKIN") -> PrayerForm.AFTERNOON_CHECKIN
            value.contains("BEDTIME_VERSE") -> PrayerForm.NIGHT_VERSE
            else -> PrayerForm.valueOf(value)
        }
}
