/*
 * Checks the Preferences store, which sits on the app's shared-preferences file and is given a
 * Moshi instance for its object values. Each preferences() call builds a new wrapper over the same
 * file. A value written through one instance must therefore be read back through the next, which
 * shows that it reached the file and was not only held in memory. The first test relies on
 * Robolectric giving each test an empty preferences file.
 */
package team.pitstops.devout.persistence

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import team.pitstops.devout.DevoutTestRunner
import team.pitstops.devout.extensions.daysAfterFirstOpenApp
import team.pitstops.devout.models.AlarmPeriod
import team.pitstops.devout.models.AlarmProperties
import team.pitstops.devout.models.BibleBookmark
import team.pitstops.devout.models.BibleType
import team.pitstops.devout.models.DesignTheme
import team.pitstops.devout.models.Meridiem
import team.pitstops.devout.models.UserProperties
import team.pitstops.devout.persistence.preferences.Preferences

@RunWith(DevoutTestRunner::class)
class PreferencesTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    /**
     * Moshi with KotlinJsonAdapterFactory is built as the wrapper's serializer for the
     * object-valued settings such as userProperties and the bookmark.
     */
    private fun preferences() = Preferences(
        context.getSharedPreferences("devout_preferences", Context.MODE_PRIVATE),
        Moshi.Builder().add(KotlinJsonAdapterFactory()).build()
    )

    @Test
    fun defaultsOfAFreshInstall() {
        val preferences = preferences()
        assertFalse(preferences.isDoneOnBoarding)
        assertTrue(preferences.opensMainOnly())
        assertEquals(BibleType.KJV, preferences.bibleType)
        assertNull(preferences.designTheme)
        // The default alarm hours, read in 24-hour form, are 8, 12 and 21.
        assertEquals(8, preferences.todayVerseAlarmProperties.get24Hour)
        assertEquals(12, preferences.afternoonCheckInAlarmProperties.get24Hour)
        assertEquals(21, preferences.bedtimeVerseAlarmProperties.get24Hour)
        // With nothing stored for the first open, the days since first open read as 0.
        assertEquals(0, preferences.daysAfterFirstOpenApp)
    }

    @Test
    fun objectsAndAlarmSettingsSurviveANewInstance() {
        val written = preferences()
        // First open is set three days and one second back, so the whole days elapsed read as 3
        // even if the clock moves during the test.
        written.userProperties = UserProperties(
            firstAppOpenedAt = System.currentTimeMillis() - 3 * 86_400_000L - 1_000,
            prayerCompletedCount = 4
        )
        written.bibleBookmark = BibleBookmark(id = 42, chapter = 3, verse = 16)
        written.bibleType = BibleType.ESV
        written.designTheme = DesignTheme.Floral
        // 6:30 AM on weekdays, which get24Hour and getMinutes read back as 6 and 30.
        written.todayVerseAlarmProperties = AlarmProperties(6, 30, Meridiem.AM, AlarmPeriod.WEEKDAYS)
        written.todayVerseAlarmOn = false
        written.isDoneOnBoarding = true

        val read = preferences()
        assertEquals(4, read.userProperties!!.prayerCompletedCount)
        assertEquals(3, read.daysAfterFirstOpenApp)
        assertEquals(BibleBookmark(42, 3, 16), read.bibleBookmark)
        assertEquals(BibleType.ESV, read.bibleType)
        assertEquals(DesignTheme.Floral, read.designTheme)
        val alarm = read.todayVerseAlarmProperties
        assertEquals(AlarmPeriod.WEEKDAYS, alarm.alarmPeriod)
        assertEquals(6, alarm.get24Hour)
        assertEquals(30, alarm.getMinutes)
        assertFalse(read.todayVerseAlarmOn)
        // opensMainOnly, true on a fresh install, reads false once these values are stored.
        assertFalse(read.opensMainOnly())
    }
}
