/*
 * Contract with one method that returns prayer text for a given PrayerForm.
 */
package team.pitstops.devout.domain.text

import team.pitstops.devout.models.PrayerForm

interface PrayerTextRepository {
    fun loadPrayerText(prayerForm: PrayerForm): String
}
