/*
 * Picks a verse at random from CSV files bundled as raw resources, choosing the file by the device
 * language, the emotion asked for and the preferred Bible type. Each public call reads the system
 * locale and resolves one raw resource id. It then parses every record of that file with Apache
 * Commons CSV, takes one record at random and turns it into a PrayerVerse through
 * PrayerVerse.parse. No state is kept between calls: the file is reopened and reparsed every time,
 * and preferences.bibleType is read fresh, so a changed preference takes effect on the next call.
 */
package team.pitstops.devout.domain.verse

import android.content.Context
import android.content.res.Resources
import androidx.core.os.ConfigurationCompat
import java.io.InputStreamReader
import java.util.Locale
import kotlin.random.Random
import org.apache.commons.csv.CSVFormat
import org.apache.commons.csv.CSVParser
import org.apache.commons.csv.CSVRecord
import team.pitstops.devout.R
import team.pitstops.devout.models.BibleType
import team.pitstops.devout.models.Emotion
import team.pitstops.devout.persistence.preferences.Preferences

/**
 * context is used only to open raw resources; preferences supplies bibleType, which matters only
 * on devices whose language is not Korean.
 */
class CsvPrayerVerseRepository(private val context: Context,
                               private val preferences: Preferences) : PrayerVerseRepository {

    /**
     * Resolves a raw resource id in one when over Emotion, then reads and samples that file. HAPPY
     * and NONE share the works files, so both draw from the same pool of verses.
     */
    override fun getVerseForEmotion(emotion: Emotion): PrayerVerse {
        // Takes the first locale of the system-wide configuration, so the device language decides,
        // not any locale set on context.
        val locale = ConfigurationCompat.getLocales(Resources.getSystem().configuration)[0]
        // A Korean device always gets the _ko files, and preferences.bibleType is then never
        // read.
        val isKo = "ko" == locale.language.lowercase(Locale.getDefault())
        // Only ANGRY, RELAXED and TIRED (the greed, covetousness and lethargy files) set this to true.
        // It reaches PrayerVerse.parse as isJohn366.
        var isRandom = false
        // Because this when is an expression over enums, adding an Emotion or a BibleType stops
        // compilation until every branch here maps it. Example: an English device with bibleType
        // ESV and emotion SAD resolves to R.raw.consolations_nkrv.
        val rawBible = when (emotion) {
            Emotion.HAPPY -> {
                if (isKo) {
                    R.raw.works_ko
                } else {
                    when (preferences.bibleType) {
                        BibleType.KJV -> R.raw.works_gaenew
                        BibleType.ESV -> R.raw.works_nkrv
                        BibleType.NIV -> R.raw.works_nkjv
                    }
                }
            }
            Emotion.NONE -> {
                if (isKo) {
                    R.raw.works_ko
                } else {
                    when (preferences.bibleType) {
                        BibleType.KJV -> R.raw.works_gaenew
                        BibleType.ESV -> R.raw.works_nkrv
                        BibleType.NIV -> R.raw.works_nkjv
                    }
                }
            }
            Emotion.GRATEFUL -> {
                if (isKo) {
                    R.raw.prayers_ko
                } else {
                    when (preferences.bibleType) {
                        BibleType.KJV -> R.raw.prayers_gaenew
                        BibleType.ESV -> R.raw.prayers_nkrv
                        BibleType.NIV -> R.raw.prayers_nkjv
                    }
                }

            }
            Emotion.SAD -> {
                if (isKo) {
                    R.raw.consolations_ko
                } else {
                    when (preferences.bibleType) {
                        BibleType.KJV -> R.raw.consolations_gaenew
                        BibleType.ESV -> R.raw.consolations_nkrv
                        BibleType.NIV -> R.raw.consolations_nkjv
                    }
                }
            }
            Emotion.DEPRESSED -> {
                if (isKo) {
                    R.raw.moments_ko
                } else {
                    when (preferences.bibleType) {
                        BibleType.KJV -> R.raw.moments_gaenew
                        BibleType.ESV -> R.raw.moments_nkrv
                        BibleType.NIV -> R.raw.moments_nkjv
                    }
                }
            }
            Emotion.UNSURE -> {
                if (isKo) {
                    R.raw.nervous_ko
                } else {
                    when (preferences.bibleType) {
                        BibleType.KJV -> R.raw.nervous_gaenew
                        BibleType.ESV -> R.raw.nervous_nkrv
                        BibleType.NIV -> R.raw.nervous_nkjv
                    }
                }
            }
            Emotion.ANXIOUS -> {
                if (isKo) {
                    R.raw.anxiety_ko
                } else {
                    when (preferences.bibleType) {
                        BibleType.KJV -> R.raw.anxiety_gaenew
                        BibleType.ESV -> R.raw.anxiety_nkrv
                        BibleType.NIV -> R.raw.anxiety_nkjv
                    }
                }
            }
            // The remaining emotions have no Korean file of their own and share the anxiety one
            Emotion.ANGRY -> {
                isRandom = true
                if (isKo) {
                    R.raw.anxiety_ko
                } else {
                    when (preferences.bibleType) {
                        BibleType.KJV -> R.raw.greed_gaenew
                        BibleType.ESV -> R.raw.greed_nkrv
                        BibleType.NIV -> R.raw.greed_nkjv
                    }
                }
            }

            Emotion.RELAXED -> {
                isRandom = true
                if (isKo) {
                    R.raw.anxiety_ko
                } else {
                    when (preferences.bibleType) {
                        BibleType.KJV -> R.raw.covetousness_gaenew
                        BibleType.ESV -> R.raw.covetousness_nkrv
                        BibleType.NIV -> R.raw.covetousness_nkjv
                    }
                }
            }

            Emotion.TIRED -> {
                isRandom = true
                if (isKo) {
                    R.raw.anxiety_ko
                } else {
                    when (preferences.bibleType) {
                        BibleType.KJV -> R.raw.lethargy_gaenew
                        BibleType.ESV -> R.raw.lethargy_nkrv
                        BibleType.NIV -> R.raw.lethargy_nkjv
                    }
                }
            }
        }

        // Both use blocks close the reader and the parser even if parsing or sampling throws.
        // parser.records loads the whole file into memory before one row is picked, so the cost
        // grows with file size on every call.
        return InputStreamReader(context.resources.openRawResource(rawBible))
            .use { reader ->
                CSVParser(reader, CSVFormat.DEFAULT).use { parser ->
                    val records: MutableList<CSVRecord> = parser.records
                    // nextInt(size) returns an index from 0 to size - 1, each equally likely. For
                    // a 40-record file that is 0 to 39. A file with no records makes nextInt(0)
                    // throw IllegalArgumentException, which propagates out of this method.
                    val line = records[Random.nextInt(records.size)]
                    // Cells are joined with '|' and escaped line breaks are restored
                    val row = line.joinToString("|") { v->
                        v.replace("\\n", "\n")
                    }
                    PrayerVerse.parse(text = row, isJohn366 = isRandom)
                }
            }
    }

    /**
     * Follows the same locale rule as getVerseForEmotion, but draws from the total_* file for
     * any emotion.
     */
    override fun getRandomVerse(): PrayerVerse {
        val locale = ConfigurationCompat.getLocales(Resources.getSystem().configuration)[0]
        val isKo = "ko" == locale.language.lowercase(Locale.getDefault())
        // Uses the same language test as getVerseForEmotion: the Korean branch ignores bibleType,
        // and the inner when over bibleType must cover every BibleType to compile.
        val rawBible = if (isKo) {
            R.raw.total_ko
        } else {
            when (preferences.bibleType) {
                BibleType.KJV -> R.raw.total_gaenew
                BibleType.ESV -> R.raw.total_nkrv
                BibleType.NIV -> R.raw.total_nkjv
            }
        }

        // Reading, sampling and joining follow the same steps as getVerseForEmotion, so an empty
        // total file throws the same way. Example: a record with the three cells x, y and z
        // becomes the text "x|y|z" before parsing.
        return InputStreamReader(context.resources.openRawResource(rawBible))
            .use { reader ->
                CSVParser(reader, CSVFormat.DEFAULT).use { parser ->
                    val records: MutableList<CSVRecord> = parser.records
                    val line = records[Random.nextInt(records.size)]
                    // Leaves isJohn366 at the default of PrayerVerse.parse, so rows here are never
                    // parsed the way the greed, covetousness and lethargy rows are.
                    PrayerVerse.parse(line.joinToString("|") { it.replace("\\n", "\n") })
                }
            }
    }
}
