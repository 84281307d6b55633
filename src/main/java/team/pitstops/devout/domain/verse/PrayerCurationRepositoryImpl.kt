/*
 * Serves one curated verse per day while preferences.daysAfterFirstOpenApp is below ten, using
 * that day count as the row index into a raw CSV resource. A Korean system locale selects the
 * Korean file, and otherwise preferences.bibleType chooses the file. The chosen row's fields are
 * joined with | and handed to PrayerVerse.parse, so the CSV columns must follow its order of book,
 * chapter, then verse number and contents pairs.
 */
package team.pitstops.devout.domain.verse

import android.content.Context
import android.content.res.Resources
import androidx.core.os.ConfigurationCompat
import java.io.InputStreamReader
import java.util.Locale
import javax.inject.Inject
import kotlin.NoWhenBranchMatchedException
import org.apache.commons.csv.CSVFormat
import org.apache.commons.csv.CSVParser
import team.pitstops.devout.R
import team.pitstops.devout.extensions.daysAfterFirstOpenApp
import team.pitstops.devout.persistence.preferences.Preferences

/**
 * Provide up to the first ten curated verses, one per day; null afterwards.
 */
class PrayerCurationRepositoryImpl @Inject constructor(private val context: Context, private val preferences: Preferences) : PrayerCurationRepository {

    override fun getCuratedVerse(): PrayerVerse? {
        val curatedVerseIndex = preferences.daysAfterFirstOpenApp
        if (curatedVerseIndex < 10) {
            val prayerResource: Int = if ("ko" == ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration())[0].language.lowercase(Locale.getDefault())) R.raw.curated_verses_korean else
                when (preferences.bibleType.ordinal) {
                    // Ordinals 0, 1 and 2 select the native, mixed and English files, and any
                    // other ordinal throws.
                    1 -> R.raw.curated_verses_mixed
                    0 -> R.raw.curated_verses_native
                    2 -> R.raw.curated_verses_english
                    else -> throw NoWhenBranchMatchedException()
                }

            InputStreamReader(context.resources.openRawResource(prayerResource)).use { csvReader ->
                CSVParser(csvReader, CSVFormat.DEFAULT).use { csvParser ->
                    val curatedVerseRecord = csvParser.records[curatedVerseIndex]

                    // Backslash-n sequences in each field become real line breaks before joining,
                    // so a row John,3,16,text becomes John|3|16|text.
                    return PrayerVerse.parse(curatedVerseRecord.joinToString(separator = "|") { field ->
                        field.replace("\\n", "\n")
                    })
                }
            }
        } else {
            return null
        }
    }

    companion object
}
