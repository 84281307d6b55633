/*
 * Gathers the app's persisted settings into one injectable object. Each property is delegated to a
 * helper that reads and writes its own SharedPreferences key: simple values are stored natively,
 * and model objects are stored as JSON through the shared Moshi instance. The delegates keep no
 * copy of their own, so every access goes back to SharedPreferences.
 */
package team.pitstops.devout.persistence.preferences

import android.content.SharedPreferences
import com.squareup.moshi.Moshi
import javax.inject.Inject
import team.pitstops.devout.models.AlarmPeriod
import team.pitstops.devout.models.AlarmProperties
import team.pitstops.devout.models.BibleBookmark
import team.pitstops.devout.models.BibleType
import team.pitstops.devout.models.DesignTheme
import team.pitstops.devout.models.Meridiem
import team.pitstops.devout.models.UserProperties

/**
 * Both constructor values are public because the delegate classes and the liveData helper reach
 * them from outside this class.
 */
class Preferences @Inject constructor(
        val sharedPreferences: SharedPreferences,
        val moshi: Moshi
) {
    companion object {
        /**
         * A named constant, so other code can refer to the key behind lastRefreshedAt.
         */
        const val PREFERENCE_KEY_LAST_REFRESHED_AT = "last_refreshed_at"
    }

    /**
     * The key string differs from the property name, and changing it would make stored values read
     * as the default false.
     */
    var isDoneOnBoarding by booleanPreference("is_done_on_boarding2", defaultValue = false)

    var isDoneBibleVersionOnBoarding by booleanPreference("is_done_bible_version_on_boarding", defaultValue = false)
    var lastRefreshedAt: String? by StringPreferenceDelegate(PREFERENCE_KEY_LAST_REFRESHED_AT)

    /**
     * These string properties have no default: an unset key reads as null, and assigning null goes
     * to putString, which treats null as removal.
     */
    var todayPrayerVerseString: String? by stringPreference("today_prayer_verse")
    var emotionGratefulPrayerVerseString: String? by stringPreference("emotion_grateful_prayer_verse")
    var emotionRelaxedPrayerVerseString: String? by stringPreference("emotion_relaxed_prayer_verse")
    var emotionAnxiousPrayerVerseString: String? by stringPreference("emotion_anxious_prayer_verse")
    var emotionUnsurePrayerVerseString: String? by stringPreference("emotion_unsure_prayer_verse")
    var emotionAngryPrayerVerseString: String? by stringPreference("emotion_angry_prayer_verse")
    var emotionSadPrayerVerseString: String? by stringPreference("emotion_sad_prayer_verse")
    var emotionHappyPrayerVerseString: String? by stringPreference("emotion_happy_prayer_verse")
    var emotionTiredPrayerVerseString: String? by stringPreference("emotion_tired_prayer_verse")
    var emotionDepressedPrayerVerseString: String? by stringPreference("emotion_depressed_prayer_verse")

    var lastRequestFeedbackCount by intPreference("last_request_feedback_count", defaultValue = 0)

    /**
     * Uses the nullable delegate, so the type is UserProperties? despite the default, and
     * assigning null removes the key so the default comes back.
     */
    var userProperties by objectPreference<UserProperties>("user_properties", defaultValue = UserProperties())
    /**
     * Reads never return null; they fall back to KJV when the key is unset or stored as null.
     */
    var bibleType by objectPreferenceWithDefaultValue("bible_type", defaultValue = BibleType.KJV)

    /**
     * The three alarm defaults differ only in hour and meridiem, and the two PM ones differ only
     * in the flag passed to Meridiem.hourOf.
     */
    var todayVerseAlarmProperties by objectPreferenceWithDefaultValue<AlarmProperties>("today_verse_alarm_properties",
            defaultValue = AlarmProperties(hours = Meridiem.hourOf(Meridiem.AM), minutes = 0, meridiem = Meridiem.AM, alarmPeriod = AlarmPeriod.EVERYDAY)
    )
    var afternoonCheckInAlarmProperties by objectPreferenceWithDefaultValue<AlarmProperties>("afternoon_check_in_alarm_properties",
            defaultValue = AlarmProperties(hours = Meridiem.hourOf(Meridiem.PM, true), minutes = 0, meridiem = Meridiem.PM, alarmPeriod = AlarmPeriod.EVERYDAY)
    )
    var bedtimeVerseAlarmProperties by objectPreferenceWithDefaultValue<AlarmProperties>("bedtime_verse_alarm_properties",
            defaultValue = AlarmProperties(hours = Meridiem.hourOf(Meridiem.PM, false), minutes = 0, meridiem = Meridiem.PM, alarmPeriod = AlarmPeriod.EVERYDAY)
    )

    /**
     * On/off flags use keys separate from the alarm times, so switching an alarm off leaves its
     * stored time untouched.
     */
    var todayVerseAlarmOn by booleanPreference("today_verse_alarm_on", defaultValue = true)
    var afternoonCheckInAlarmOn by booleanPreference("afternoon_check_in_alarm_on", defaultValue = false)
    var bedTimeVerseAlarmOn by booleanPreference("bedtime_verse_alarm_on", defaultValue = true)
    var isDoneDefaultAlarmSetting: Boolean by booleanPreference("is_done_default_alarm_setting", defaultValue = false)
    var firstAlarmSettingCompleted by booleanPreference("first_alarm_setting_completed", defaultValue = false)
    var secondAlarmSettingCompleted by booleanPreference("second_alarm_setting_completed", defaultValue = false)

    var bibleBookmark by objectPreferenceWithDefaultValue<BibleBookmark>("bible_bookmark", defaultValue = BibleBookmark())
    /**
     * With no default given, designTheme reads null until a theme is first saved.
     */
    var designTheme by objectPreference<DesignTheme>("design_theme")
    var afternoonNotiOn by booleanPreference("afternoon_noti_on", defaultValue = true)
    var afternoonCheckInLocked by booleanPreference("afternoon_check_in_locked", defaultValue = true)
    var showHistoryCoachMark by booleanPreference("show_history_coach_mark", defaultValue = true)

    /**
     * Until onboarding is done, an alarm opens only the main screen, which leads to onboarding.
     */
    fun opensMainOnly(): Boolean = !isDoneOnBoarding
}
