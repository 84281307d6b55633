/*
 * Backs the alarm setting screen. It decides whether to show an option from a remote config flag
 * and the stored user properties. It also saves alarm properties for each prayer form and then
 * reschedules the matching reminder. Preferences hold the shared state that both paths read.
 */
package team.pitstops.devout.ui.alarm

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.skydoves.bindables.BindingViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import team.pitstops.devout.core.alarm.VerseAlarmProvider
import team.pitstops.devout.models.AlarmProperties
import team.pitstops.devout.models.PrayerForm
import team.pitstops.devout.models.ReminderType
import team.pitstops.devout.persistence.preferences.Preferences
import timber.log.Timber

@HiltViewModel
class AlarmSettingViewModel @Inject constructor(
    val preferences: Preferences,
    private val verseAlarmManager: VerseAlarmProvider,
    remoteConfig: FirebaseRemoteConfig
) : BindingViewModel() {

    init {
        Timber.d("init AlarmSettingViewModel.")
    }

    // Remote flag: 0 always shows the option, 1 shows it only once an alarm has been set up.
    val showAotOption: Boolean = when (remoteConfig.getLong("show_aot_option")) {
        0L -> true
        1L -> {
            val userProperties = preferences.userProperties
            // If userProperties is null, both checks are false and the option stays hidden.
            userProperties?.isFinishFirstTodayVerseAlarmSetUp == true
                    || userProperties?.isFinishFirstBedTimeVerseAlarmSetUp == true
        }
        else -> false
    }

    /**
     * Each branch writes the properties to preferences first. It then reads them back with that
     * form's on flag and hands both to scheduleReminder, so the scheduled reminder matches what
     * was stored. Each form must pair its own properties, flag and reminder type, or a reminder
     * would be scheduled with another form's settings.
     */
    fun saveAlarmSetting(prayerForm: PrayerForm, alarmProperties: AlarmProperties) {
        when (prayerForm) {
            PrayerForm.MORNING_VERSE -> {
                preferences.todayVerseAlarmProperties = alarmProperties
                verseAlarmManager.scheduleReminder(
                    ReminderType.MORNING_VERSE,
                    preferences.todayVerseAlarmProperties,
                    preferences.todayVerseAlarmOn
                )
            }
            PrayerForm.AFTERNOON_CHECKIN -> {
                preferences.afternoonCheckInAlarmProperties = alarmProperties
                verseAlarmManager.scheduleReminder(
                    ReminderType.AFTERNOON_CHECK_IN,
                    preferences.afternoonCheckInAlarmProperties,
                    preferences.afternoonCheckInAlarmOn
                )
            }
            PrayerForm.NIGHT_VERSE -> {
                preferences.bedtimeVerseAlarmProperties = alarmProperties
                verseAlarmManager.scheduleReminder(
                    ReminderType.NIGHT_VERSE,
                    preferences.bedtimeVerseAlarmProperties,
                    preferences.bedTimeVerseAlarmOn
                )
            }
        }
    }
}
