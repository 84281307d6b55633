/*
 * Runs the main screen's startup work. On creation it applies default verse alarm switches once
 * and reschedules reminders. It then books nudge notifications, either for a user with no
 * completed prayers or from the end time of the last recorded prayer, and may unlock the afternoon
 * check-in. It exposes prayedToday as LiveData built from the prayer history flow. Preferences is
 * the shared state these steps read and write.
 */
package team.pitstops.devout.ui.main

import android.content.res.Resources
import androidx.core.os.ConfigurationCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.skydoves.bindables.BindingViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalTime
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import team.pitstops.devout.admob.AdmobLoadService
import team.pitstops.devout.analytics.properties.UserPropertiesManager
import team.pitstops.devout.core.alarm.InduceNotificationProvider
import team.pitstops.devout.core.alarm.VerseAlarmProvider
import team.pitstops.devout.domain.history.PrayerHistoryRepository
import team.pitstops.devout.firebase.RemoteConfigService
import team.pitstops.devout.models.AlarmProperties
import team.pitstops.devout.models.PrayerForm
import team.pitstops.devout.persistence.preferences.Preferences
import timber.log.Timber

@HiltViewModel
class MainViewModel @Inject constructor(
    val remoteConfigService: RemoteConfigService,
    val admobLoadService: AdmobLoadService,
    val userPropertiesManager: UserPropertiesManager,
    val preferences: Preferences,
    val prayerHistoryRepository: PrayerHistoryRepository,
    val induceNotificationProvider: InduceNotificationProvider,
    verseAlarmManager: VerseAlarmProvider
) : BindingViewModel() {

    /**
     * True only when at least one prayer history exists and showHistoryCoachMark is set; the
     * preference is read each time the history flow emits.
     */
    val prayedToday: LiveData<Boolean>

    init {
        Timber.i("init MainViewModel.")

        // Must run before the cutoff checks below, so on first launch they see the alarm defaults
        // written here.
        initAlarm(verseAlarmManager)

        val userProperties = preferences.userProperties
        val isFirstUser = (userProperties?.prayerCompletedCount ?: 0) < 1
        val isMorningVerseAlarmAfterCutoff = isAlarmAfterCutoff(preferences.todayVerseAlarmOn, preferences.todayVerseAlarmProperties)
        val isAfternoonVerseAlarmAfterCutoff = isAlarmAfterCutoff(preferences.afternoonCheckInAlarmOn, preferences.afternoonCheckInAlarmProperties)
        val isNightVerseAlarmAfterCutoff = isAlarmAfterCutoff(preferences.bedTimeVerseAlarmOn, preferences.bedtimeVerseAlarmProperties)
        val hasEveningVerseAlarm = isMorningVerseAlarmAfterCutoff || isAfternoonVerseAlarmAfterCutoff || isNightVerseAlarmAfterCutoff
        // The new-user nudge needs a null or zero prayerCompletedCount and no enabled alarm set
        // after 21:50; if createJobInfo returns null, nothing is scheduled.
        if (isFirstUser && !hasEveningVerseAlarm) {
            // 아무기록 하지 않은 사람 알림 예약
            val jobScheduler = induceNotificationProvider.jobScheduler
            induceNotificationProvider.createJobInfo(InduceNotificationProvider.UserType.NEW, null)?.let {
                jobScheduler.schedule(it)
            }
        }

        // Each emission of the last history reschedules notifications from its prayerEndedAt, and
        // a null emission is skipped.
        viewModelScope.launch {
            prayerHistoryRepository.findLastPrayerHistory().apply {
                collect {
                    it ?: return@collect
                    // 기록을 가진 사람 알림 예약
                    induceNotificationProvider.scheduleNotifications(it.prayerEndedAt)
                }
            }
        }

        if (preferences.afternoonCheckInLocked) {
            viewModelScope.launch {
                prayerHistoryRepository.findAllPrayerHistories()
                    .flowOn(Dispatchers.IO)
                    .collect {
                        // Unlocks once the histories hold both a MORNING_VERSE and a NIGHT_VERSE
                        // prayer; collection continues after the flag is cleared.
                        if (it.any { it.prayerForm == PrayerForm.MORNING_VERSE } && it.any { it.prayerForm == PrayerForm.NIGHT_VERSE }) {
                            preferences.afternoonCheckInLocked = false
                        }
                    }
            }
        }

        // Resolves the system language; the result is not used.
        ConfigurationCompat.getLocales(Resources.getSystem().configuration).get(0).language.lowercase(Locale.getDefault())

        prayedToday = prayerHistoryRepository.findAllPrayerHistories()
            .map {
                it.isNotEmpty() && preferences.showHistoryCoachMark
            }
            .flowOn(Dispatchers.IO)
            .asLiveData()
    }

    /**
     * The comparison is strict: an enabled alarm at 21:50 gives false and one at 21:51 gives true,
     * while a disabled alarm always gives false.
     */
    fun isAlarmAfterCutoff(alarmOn: Boolean, alarmProperties: AlarmProperties): Boolean {
        val cutoffTime = LocalTime.of(CUTOFF_TIME_HOUR, CUTOFF_TIME_MIN)
        return alarmOn && cutoffTime < LocalTime.of(alarmProperties.get24Hour, alarmProperties.getMinutes)
    }

    /**
     * Onboarding is needed only when both flags are false; if either is done, it is skipped.
     */
    fun needsOnboarding() = !preferences.isDoneOnBoarding && !preferences.isDoneBibleVersionOnBoarding

    private fun initAlarm(verseAlarmManager: VerseAlarmProvider) {
        // Guarded by isDoneDefaultAlarmSetting, so the remote default reaches the morning and
        // bedtime switches only once, and the afternoon switch is left alone; scheduleAllReminders
        // still runs on every creation.
        if (verseAlarmManager.preferences.isDoneDefaultAlarmSetting.not()) {
            verseAlarmManager.preferences.todayVerseAlarmOn = verseAlarmManager.remoteConfigService.isAlarmDefaultOn()
            verseAlarmManager.preferences.bedTimeVerseAlarmOn = verseAlarmManager.remoteConfigService.isAlarmDefaultOn()
            verseAlarmManager.preferences.isDoneDefaultAlarmSetting = true
        }
        verseAlarmManager.scheduleAllReminders()
    }

    companion object {
        /**
         * Together with CUTOFF_TIME_MIN, this gives the 21:50 boundary used by isAlarmAfterCutoff.
         */
        private const val CUTOFF_TIME_HOUR = 21
        private const val CUTOFF_TIME_MIN = 50
    }
}
