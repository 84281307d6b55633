/*
 * Builds each repository directly from the module provider functions, using the test application's
 * context, and checks the bundled content for every BibleType. Preferences are built the same way
 * and changed between calls, so each repository answers for the chosen Bible type. The tests check
 * counts, ranges and known opening lines rather than full texts.
 */
package team.pitstops.devout.domain

import android.content.Context
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import team.pitstops.devout.DevoutTestRunner
import team.pitstops.devout.di.PersistenceModule
import team.pitstops.devout.di.RepositoryModule
import team.pitstops.devout.models.BibleType
import team.pitstops.devout.models.Emotion
import team.pitstops.devout.models.PrayerForm
import team.pitstops.devout.models.UserProperties

@RunWith(DevoutTestRunner::class)
class RepositoriesTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val moshi = PersistenceModule.provideMoshi()
    private val preferences = PersistenceModule.providePreferences(PersistenceModule.provideSharedPreferences(context), moshi)

    @Test
    fun aVerseForEveryEmotionInEveryVersion() {
        val repository = RepositoryModule.providePrayerVerseRepository(context, preferences)
        for (type in BibleType.values()) {
            // Each emotion is read again after the type changes, using the same repository
            // instance.
            preferences.bibleType = type
            for (emotion in Emotion.values()) {
                val verse = repository.getVerseForEmotion(emotion)
                // The type and emotion form the assert message, so a failure names the pair with
                // no verse.
                assertTrue("$type $emotion", verse.book.isNotEmpty() && verse.chapter > 0 && verse.verses.isNotEmpty())
                assertTrue("$type $emotion", verse.verses[0].contents.isNotEmpty())
            }
            assertTrue(repository.getRandomVerse().verses.isNotEmpty())
        }
        preferences.bibleType = BibleType.KJV
        // Thirty draws from KJV must give more than one distinct reference.
        val picks = (1..30).map { repository.getRandomVerse().prayerVerseReference }.toSet()
        assertTrue("random picks vary", picks.size > 1)
    }

    @Test
    fun bookListAndAChapterOfEachVersion() = runBlocking {
        val repository = RepositoryModule.provideBibleRepository(context, moshi)
        val books = repository.getBookInfoList().first()
        // 66 books and 1189 chapters in total, with Genesis holding 50.
        assertEquals(66, books.size)
        assertEquals("Genesis", books.first().name)
        assertEquals(50, books.first().numOfChapters)
        assertEquals("Revelation", books.last().name)
        assertEquals(1189, books.sumOf { it.numOfChapters })
        for (type in BibleType.values()) {
            for (info in books) {
                // Loads every book in every version and checks its chapter count against the book
                // list.
                val book = repository.getBookById(type, info.id).first()
                assertEquals(info.numOfChapters, book.chapters.size)
                // Each book's first chapter must hold at least two entries.
                assertTrue(book.chapters[0].size >= 2)
            }
        }
        // Ids count from 0, so 42 is the 43rd book, John.
        val john = repository.getBookById(BibleType.KJV, 42).first()
        assertEquals("John", john.name)
        assertTrue(john.chapters[0][0].startsWith("In the beginning was the Word"))
    }

    @Test
    fun topicsAndATopicVerse() = runBlocking {
        for (type in BibleType.values()) {
            preferences.bibleType = type
            // A new repository is built after each type change.
            val repository = RepositoryModule.provideTopicalVerseRepository(context, preferences, moshi)
            val topics = repository.getTopics().first()
            assertTrue(topics.size >= 5)
            val verse = repository.getRandomVerseByTopic(topics[0]).first()
            assertTrue(verse.content.isNotEmpty())
            assertTrue(repository.getVersesByTopic(topics[1]).first().isNotEmpty())
        }
        // Puts the preference back to KJV.
        preferences.bibleType = BibleType.KJV
    }

    @Test
    fun closingPrayers() {
        val repository = RepositoryModule.providePrayerTextRepository(context)
        for (form in PrayerForm.values()) {
            assertTrue(repository.loadPrayerText(form).isNotBlank())
        }
        // The check-in text must span more than one line.
        assertTrue(repository.loadPrayerText(PrayerForm.AFTERNOON_CHECKIN).contains("\n"))
    }

    @Test
    fun curatedVerseForTheFirstTenDays() {
        val repository = RepositoryModule.providePrayerCurationRepository(context, preferences)
        preferences.userProperties = UserProperties(firstAppOpenedAt = System.currentTimeMillis())
        assertNotNull(repository.getCuratedVerse())
        // The curation window is measured in milliseconds from firstAppOpenedAt, with 86_400_000
        // ms per day. Nine days and one second still gives a verse, while ten days and one second
        // gives null.
        preferences.userProperties = UserProperties(firstAppOpenedAt = System.currentTimeMillis() - 9 * 86_400_000L - 1_000)
        assertNotNull(repository.getCuratedVerse())
        preferences.userProperties = UserProperties(firstAppOpenedAt = System.currentTimeMillis() - 10 * 86_400_000L - 1_000)
        assertNull(repository.getCuratedVerse())
    }
}
