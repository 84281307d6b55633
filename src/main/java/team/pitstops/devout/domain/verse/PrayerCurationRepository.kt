/*
 * Contract that returns one curated PrayerVerse, or null, which callers must handle.
 */
package team.pitstops.devout.domain.verse

interface PrayerCurationRepository {

    fun getCuratedVerse(): PrayerVerse?
}
