package team.pitstops.devout.domain.text

import android.content.Context
import android.content.res.Resources
import androidx.annotation.RawRes
import androidx.core.os.ConfigurationCompat
import java.io.InputStreamReader
import java.util.Locale
import kotlin.random.Random
import org.apache.commons.csv.CSVFormat
import org.apache.commons.csv.CSVParser
import team.pitstops.devout.R
import team.pitstops.devout.models.PrayerForm

class CsvPrayerTextRepository constructor(private val context: Context) : PrayerTextRepository {

    override fun loadPrayerText(prayerForm: PrayerForm): String {
        // Only PrayerForm.AFTERNOON_CHECKIN reads the prayer_text files, and every other form reads the
        // calligraphy files. Korean is chosen when the system configuration's first locale
        // language is "ko"; any other language gets English.
        @RawRes val prayerResource: Int = when (prayerForm) {
            PrayerForm.AFTERNOON_CHECKIN -> if ("ko" == ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration())[0].language.lowercase(Locale.getDefault())) R.raw.prayer_text_korean else R.raw.prayer_text_english
            else -> if ("ko" == ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration())[0].language.lowercase()) R.raw.prayer_calligraphy_korean else R.raw.prayer_calligraphy_english
        }
        return InputStreamReader(context.resources.openRawResource(prayerResource)).use { prayerCsvReader ->
            // Each row holds one prayer in its first column.
            CSVParser(prayerCsvReader, CSVFormat.DEFAULT).use {
                val prayerTextArray = it.records
                // nextInt throws on an empty file, so each resource needs at least one row.
                // Escaped "\n" sequences in the CSV become real line breaks.
                val value = prayerTextArray[Random.Default.nextInt(prayerTextArray.size)][0]
                    ?.replace("\\n", "\n")
                value ?: ""
            }
        }
    }
}
