/*
 * Streams Bible data out of JSON-array raw resources, parsing elements with Moshi adapters created
 * once per instance. Each read is a cold flow, so the file is opened and parsed afresh on every
 * collection; device language selects Korean or English files.
 */
package team.pitstops.devout.domain.bible

import android.content.Context
import androidx.annotation.RawRes
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okio.buffer
import okio.source
import team.pitstops.devout.R
import team.pitstops.devout.extensions.deviceLanguage
import team.pitstops.devout.models.BibleBook
import team.pitstops.devout.models.BibleBookInfo
import team.pitstops.devout.models.BibleType

class BibleRepositoryImpl @Inject constructor(
  private val context: Context,
  moshi: Moshi,
) : BibleRepository {

  private val bookAdapter: JsonAdapter<BibleBook> = moshi.adapter(BibleBook::class.java)
  private val bookInfoAdapter: JsonAdapter<BibleBookInfo> =
    moshi.adapter(BibleBookInfo::class.java)

  override fun getBookInfoList(): Flow<List<BibleBookInfo>> = flow {
    val reader = openJsonReader(
      if (deviceLanguage() == Locale.KOREA.language) {
        R.raw.korean_easy_book_info_list
      } else R.raw.english_easy_book_info_list
    )
    val result = mutableListOf<BibleBookInfo>()
    reader.apply {
      beginArray()
      while (hasNext()) {
        // Elements the adapter reads as null are dropped rather than added.
        bookInfoAdapter.fromJson(this)?.let { result.add(it) }
      }
      endArray()
    }

    emit(result)
  }

  override fun getBookById(bibleType: BibleType, id: Int): Flow<BibleBook> = flow {
    val reader = openJsonReader(
      // The second and third bible types have their own file; the first depends on the language
      when (bibleType.ordinal) {
        1 -> R.raw.korean_protestant
        2 -> R.raw.korean_catholic
        else -> if (deviceLanguage() == Locale.KOREA.language) R.raw.korean_easy else R.raw.english_easy
      }
    )
    val result = mutableListOf<BibleBook>()
    reader.apply {
      beginArray()
      while (hasNext()) {
        // Every element is parsed before the id test, so the whole file is read each time;
        // duplicate ids all match.
        bookAdapter.fromJson(this)?.takeIf { it.id == id }?.let { result.add(it) }
      }
      endArray()
    }
    // first() throws NoSuchElementException when no element has the id, failing the collector.
    emit(result.first())
  }

  private fun openJsonReader(@RawRes resId: Int): JsonReader {
    return context.resources.openRawResource(resId).let { input ->
      JsonReader.of(input.source().buffer())
    }
  }
}
