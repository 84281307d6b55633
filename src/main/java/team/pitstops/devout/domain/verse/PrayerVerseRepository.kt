/*
 * Contract with two PrayerVerse lookups that never return null: one by Emotion and one without
 * arguments.
 */
package team.pitstops.devout.domain.verse

import team.pitstops.devout.models.Emotion

interface PrayerVerseRepository {

    fun getVerseForEmotion(emotion: Emotion): PrayerVerse

    fun getRandomVerse(): PrayerVerse
}
