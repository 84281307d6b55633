/*
 * Checks small helpers under Robolectric: whole-day counting from a past timestamp, ISO date
 * formatting, the pipe-separated PrayerVerse format with its parse, reference and text helpers,
 * and that every Emotion maps to its own title and emoji resource.
 */
package team.pitstops.devout.extensions

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.LocalDate
import team.pitstops.devout.DevoutTestRunner
import team.pitstops.devout.domain.verse.PrayerVerse
import team.pitstops.devout.domain.verse.Verse
import team.pitstops.devout.models.Emotion

@RunWith(DevoutTestRunner::class)
class ExtensionsTest {

    @Test
    fun elapsedDaysCountsWholeDays() {
        val now = System.currentTimeMillis()
        assertEquals(0, elapsedDays(now))
        // 86,000,000 ms is 400 s short of a day, so it still counts as zero days; the result is
        // truncated, not rounded to the nearest day.
        assertEquals(0, elapsedDays(now - 86_000_000L))
        // Two days plus five seconds gives 2, not 3.
        assertEquals(2, elapsedDays(now - 2 * 86_400_000L - 5_000))
    }

    @Test
    fun isoDate() {
        assertEquals("2024-03-07", LocalDate.of(2024, 3, 7).toNormalIsoDateFormat())
    }

    @Test
    fun verseJoinAndParseRoundTrip() {
        val verse = PrayerVerse("Psalms", 23, listOf(Verse(1, "one"), Verse(2, "two"), Verse(3, "three"), Verse(5, "five")))
        // The layout is book, chapter, then a number and its text for each verse, all joined by
        // "|".
        assertEquals("Psalms|23|1|one|2|two|3|three|5|five", verse.joinFields())
        assertEquals(verse, PrayerVerse.parse(verse.joinFields()))
        // Consecutive verses 1, 2 and 3 collapse into the range 1-3, and the gap before 5 starts a
        // new comma-separated item.
        assertEquals("Psalms 23:1-3,5", verse.prayerVerseReference)
        // Each verse's text is followed by one space, the trailing one included; a null receiver
        // gives null rather than an empty string.
        assertEquals("one two three five ", verse.getVersesText())
        assertNull((null as PrayerVerse?).getVersesText())
    }

    @Test
    fun alternativeLayoutCarriesTextOnTheFirstVerse() {
        // In this layout the third field lists the verse numbers, comma-separated, and the fourth
        // holds a single text.
        val verse = PrayerVerse.parse("Isaiah|40|29,30,31|He giveth power to the faint", isJohn366 = true)
        assertEquals(listOf(29, 30, 31), verse.verses.map { it.verse })
        assertEquals("Isaiah 40:29-31", verse.prayerVerseReference)
    }

    @Test
    fun eachEmotionHasItsOwnTitleAndEmoji() {
        val app = RuntimeEnvironment.getApplication()
        val emotions = Emotion.values()
        // Collecting into a set drops duplicates, so two emotions sharing a title would make the
        // sizes differ.
        assertEquals(emotions.size, emotions.map { it.getTitle(app) }.toSet().size)
        // The shadow's createdFromResId tells which drawable resource each emoji came from.
        assertEquals(emotions.size, emotions.map { shadowOf(it.getEmojiDrawable(app)).createdFromResId }.toSet().size)
    }
}
