/*
 * Reads topical Bible verse data from a raw JSON resource chosen by the stored Bible translation,
 * and exposes it as cold flows. Each public method reopens the resource through openTopicsReader,
 * streams the top-level array one BibleTopic at a time with the Moshi adapter, keeps the entries
 * it needs and emits a single value. The translation is read from preferences once, at
 * construction.
 */
package team.pitstops.devout.domain.share

import android.content.Context
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import javax.inject.Inject
import kotlin.random.Random
import kotlinx.coroutines.flow.flow
import okio.buffer
import okio.source
import java.util.Locale
import team.pitstops.devout.R
import team.pitstops.devout.models.BibleTopic
import team.pitstops.devout.models.BibleType
import team.pitstops.devout.models.TopicalVerse
import team.pitstops.devout.persistence.preferences.Preferences

class TopicalVerseRepository @Inject constructor(
    private val context: Context,
    preferences: Preferences,
    moshi: Moshi
) {
    private val topicAdapter = moshi.adapter(BibleTopic::class.java)
    private val bibleType = preferences.bibleType

    private fun openTopicsReader(): JsonReader {
        val rawRes = when (bibleType) {
            BibleType.KJV -> {
                // KJV uses the Korean keyword file only when the device language is Korean;
                // otherwise it uses the English keyword file.
                if (Locale.getDefault().language == Locale.KOREA.language) {
                    R.raw.bible_keyword_krv
                } else {
                    R.raw.bible_keyword_krv_eng
                }
            }
            BibleType.ESV -> R.raw.bible_keyword_esv
            BibleType.NIV -> R.raw.bible_keyword_niv
        }
        return JsonReader.of(context.resources.openRawResource(rawRes).source().buffer())
    }

    /**
     * The flow is cold, so each collection reopens and rereads the whole file.
     */
    fun getTopics() = flow {
        val reader = openTopicsReader()

        val newTopics = mutableListOf<String>()
        reader.beginArray()
        while (reader.hasNext()) {
            val newTopic = topicAdapter.fromJson(reader)
            // Topics with a null theme are skipped, and the list keeps file order.
            newTopic?.theme?.let { newTopics.add(it) }
        }
        reader.endArray()
        emit(newTopics)
    }

    fun getRandomVerseByTopic(topicName: String) = flow {
        val reader = openTopicsReader()

        val newTopics = mutableListOf<BibleTopic>()
        reader.beginArray()
        while (reader.hasNext()) {
            val newTopic    = topicAdapter.fromJson(reader)
            // Every entry with a matching theme is collected, but only the first is used below.
            val targetTopic = newTopic?.takeIf { it.theme == topicName }
            targetTopic?.let { newTopics.add(it) }
        }
        reader.endArray()
        // If no topic matches topicName, first() throws NoSuchElementException, which the
        // collector receives as a flow error.
        val topic = newTopics.first()

        // nextInt(size) returns 0 to size - 1, so 5 verses give an index from 0 to 4. An empty
        // verses list makes nextInt throw IllegalArgumentException.
        val randomIndex = Random.nextInt(topic.verses.size)
        val verse = topic.verses.get(randomIndex)
        emit(verse)
    }

    fun getVersesByTopic(topicName: String) = flow {
        val reader = openTopicsReader()

        val newTopics = mutableListOf<List<TopicalVerse>>()
        reader.beginArray()
        while (reader.hasNext()) {
            val newTopic    = topicAdapter.fromJson(reader)
            val targetTopic = newTopic?.takeIf { it.theme == topicName }?.verses
            targetTopic?.let { newTopics.add(it) }
        }
        reader.endArray()
        val verses = newTopics.first()
        emit(verses)
    }

}
