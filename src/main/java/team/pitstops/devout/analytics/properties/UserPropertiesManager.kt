/*
 * Builds a snapshot of analytics user properties from stored preferences, remote config and the
 * overlay permission, then pushes it to Amplitude and Firebase Analytics. The userPropertiesMap
 * getter rebuilds the map on every read, so values always reflect current state.
 * syncUserProperties reads it twice. It sends the first copy to Amplitude as JSON. It sends the
 * second copy, with an added first_app_open_int entry, to Firebase as strings.
 */
package team.pitstops.devout.analytics.properties

import android.content.Context
import com.amplitude.api.Amplitude
import com.google.firebase.analytics.FirebaseAnalytics
import org.json.JSONObject
import org.threeten.bp.Instant
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeFormatterBuilder
import team.pitstops.devout.extensions.canDrawOverlays
import team.pitstops.devout.firebase.RemoteConfigService
import team.pitstops.devout.models.BibleType
import team.pitstops.devout.models.Meridiem
import team.pitstops.devout.persistence.preferences.Preferences
import java.util.Locale

class UserPropertiesManager(
  private val firebaseAnalytics: FirebaseAnalytics,
  private val preferences: Preferences,
  private val remoteConfigService: RemoteConfigService,
  private val context: Context
) {

  /**
   * Formats instants as yyyy-MM-dd in UTC, so the date does not follow the device time zone; epoch
   * millis 0 becomes "1970-01-01".
   */
  private val dateFormatter: DateTimeFormatter =
    DateTimeFormatterBuilder().appendPattern("yyyy-MM-dd").toFormatter().withZone(ZoneOffset.UTC)

  /**
   * Each read queries preferences and remote config again. With no stored first-open time, the
   * date is today's. A null get24Hour falls back to a Meridiem.hourOf default.
   * rc_default_bible_version is 1 for NIV and 0 for any other type.
   */
  val userPropertiesMap: Map<String, Any?>
    get() {
      val userProperties = preferences.userProperties
      return mutableMapOf(
        "build_type" to "release",
        "first_app_open_date" to dateFormatter.format(userProperties?.firstAppOpenedAt?.let { Instant.ofEpochMilli(it) }
          ?: Instant.now()),
        "prayer_complete_count" to userProperties?.prayerCompletedCount,
        "morning_alarm_state" to preferences.todayVerseAlarmOn,
        "morning_alarm_repeat_state" to preferences.todayVerseAlarmProperties.alarmPeriod.name,
        "morning_alarm_when" to preferences.todayVerseAlarmProperties.meridiem.name,
        "morning_alarm_hour" to (preferences.todayVerseAlarmProperties.get24Hour
          ?: Meridiem.hourOf(Meridiem.AM)),
        "afternoon_alarm_state" to preferences.afternoonCheckInAlarmOn,
        "afternoon_alarm_repeat_state" to preferences.afternoonCheckInAlarmProperties.alarmPeriod.name,
        "afternoon_alarm_when" to preferences.afternoonCheckInAlarmProperties.meridiem.name,
        "afternoon_alarm_hour" to (preferences.afternoonCheckInAlarmProperties.get24Hour
          ?: Meridiem.hourOf(Meridiem.PM, true)),
        "afternoon_notification_state" to preferences.afternoonNotiOn,
        "night_alarm_state" to preferences.bedTimeVerseAlarmOn,
        "night_alarm_repeat_state" to preferences.bedtimeVerseAlarmProperties.alarmPeriod.name,
        "night_alarm_when" to preferences.bedtimeVerseAlarmProperties.meridiem.name,
        "night_alarm_hour" to (preferences.bedtimeVerseAlarmProperties.get24Hour
          ?: Meridiem.hourOf(Meridiem.PM)),
        "apr_on_top_state" to context.canDrawOverlays(),
        "rc_show_onboarding" to remoteConfigService.shouldShowOnboarding(),
        "bible_version" to preferences.bibleType.name.lowercase(Locale.ENGLISH),
        "design_theme" to preferences.designTheme?.name?.lowercase(Locale.ENGLISH),
        "rc_show_more_emotions" to remoteConfigService.remoteConfig.getBoolean("show_more_emotions"),
        "rc_default_bible_version" to (if (remoteConfigService.getDefaultBibleType() == BibleType.NIV) 1 else 0)
      ).toMap()
    }

  fun syncUserProperties() {
    val paramsMap = userPropertiesMap
    Amplitude.getInstance().setUserProperties(JSONObject(paramsMap))

    val userProperties = preferences.userProperties
    // Without a stored value, use the current time truncated to whole seconds, in milliseconds
    val firstAppOpenInt =
      (userProperties?.firstAppOpenedAt ?: Instant.now().epochSecond * 1000L)
    // A fresh mutable copy holds the extra Firebase-only key, so Amplitude never receives
    // first_app_open_int.
    val newParamMap = userPropertiesMap.toMutableMap()
    newParamMap["first_app_open_int"] = firstAppOpenInt
    // Firebase user properties take strings, so each value goes through toString: booleans become
    // "true" or "false", and a null value is passed as null.
    newParamMap.forEach { (key, value) ->
      firebaseAnalytics.setUserProperty(key, value?.toString())
    }
  }
}
