/*
 * Lets the user pick the time of a morning or night verse alarm, with the kind chosen by the
 * PrayerForm in the launching Intent. The form is read lazily from the extras under the key that
 * start() writes. It sets the layout and the default time. On confirm, the picker values are saved
 * through the view model, shown in a toast and logged to analytics, and then the activity
 * finishes. onDestroy marks the form's first setup as done in the stored user properties, whether
 * or not the user confirmed.
 */
package team.pitstops.devout.ui.alarm

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.widget.Toast
import androidx.activity.viewModels
import com.google.firebase.analytics.FirebaseAnalytics
import com.skydoves.bundler.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlin.LazyThreadSafetyMode
import team.pitstops.devout.R
import team.pitstops.devout.analytics.events.EventLoggingManager
import team.pitstops.devout.analytics.events.EventType
import team.pitstops.devout.databinding.ActivityAlarmSettingBinding
import team.pitstops.devout.extensions.canDrawOverlays
import team.pitstops.devout.models.AlarmProperties
import team.pitstops.devout.models.Meridiem
import team.pitstops.devout.models.PrayerForm
import team.pitstops.devout.models.UserProperties

@AndroidEntryPoint
class AlarmVerseSettingActivity : Hilt_AlarmVerseSettingActivity<ActivityAlarmSettingBinding>(R.layout.activity_alarm_setting) {
    private val viewModel: AlarmSettingViewModel by viewModels()
    /**
     * It is read only from onCreate, the click listener and onDestroy, which all run on the main
     * thread, so an unsynchronized lazy is enough. The cast throws if the extra is missing.
     */
    private val prayerForm: PrayerForm by lazy(LazyThreadSafetyMode.NONE) {
        // The branch depends on PrayerForm's own type, so a given build always takes the same
        // path.
        if (Parcelable::class.java.isAssignableFrom(PrayerForm::class.java)) {
            intent.getParcelableExtra<Parcelable>(EXTRA_PRAYER_FORM) as PrayerForm
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(EXTRA_PRAYER_FORM) as PrayerForm
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The same screen name goes to the logging manager and, together with the class name, to
        // Firebase as a screen-view event.
        EventLoggingManager.logScreenEvent(screenName = "alarm_first_setting_view", amplitudeParams = null)
        val firebaseParams = Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, "alarm_first_setting_view")
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, AlarmVerseSettingActivity::class.java.simpleName)
        }
        EventLoggingManager.firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, firebaseParams)

        binding.form = prayerForm
        // Night alarms start the picker at the PM hour that Meridiem supplies. Other forms keep
        // the picker's own default.
        if (prayerForm == PrayerForm.NIGHT_VERSE) {
            binding.timePicker.hours = Meridiem.hourOf(Meridiem.PM)
            binding.timePicker.meridiem = Meridiem.PM
        }

        binding.button.setOnClickListener {
            val form = prayerForm
            val alarmHour = binding.timePicker.hours
            val alarmMinute = binding.timePicker.minutes
            val meridiem = binding.timePicker.meridiem
            val alarmProperties = AlarmProperties(alarmHour, alarmMinute, meridiem)
            // Only the two verse forms switch their alarm flag on. Any other form is still saved,
            // but no flag changes.
            when(form) {
                PrayerForm.MORNING_VERSE -> viewModel.preferences.todayVerseAlarmOn = true
                PrayerForm.NIGHT_VERSE -> viewModel.preferences.bedTimeVerseAlarmOn = true
                else -> { }
            }
            viewModel.saveAlarmSetting(form, alarmProperties)
            val alarmName= if(form == PrayerForm.MORNING_VERSE) getString(R.string.today_verse_alarm_title)
                            else getString(R.string.bed_time_verse_alarm_title)
            val time = getString(if (alarmProperties.meridiem == Meridiem.AM) R.string.time_format_am else R.string.time_format_pm)
            // Hour and minute are zero-padded to two digits, so hour 7 and minute 5 become 07:05.
            val hour = "%02d".format(alarmProperties.hours)
            val minute = "%02d".format(alarmProperties.minutes)
            val message = getString(R.string.toast_current_alarm,
                    alarmName,
                    if (Locale.getDefault().language == "ko") "$time $hour:$minute" else "$hour:$minute $time")
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()

            // The instruction screen opens only when overlay permission is missing and the view
            // model allows the option. finish() below still closes this screen in either case.
            if (!canDrawOverlays() && viewModel.showAotOption)
                startActivity(Intent(this, AlarmInstructionActivity::class.java))

            EventLoggingManager.logEvent(EventType.ALARM_FIRST_SETTING_CONFIRM_TOUCH, mapOf(
                    "prayer_form" to form.name.lowercase(Locale.ENGLISH),
                    "alarm_when" to alarmProperties.meridiem.name.lowercase(Locale.ENGLISH),
                    "alarm_hour" to (alarmProperties.hours
                            ?: Meridiem.hourOf(alarmProperties.meridiem)),
                    "alarm_minute" to (alarmProperties.minutes ?: 0)
            ))
            // The two flags make the first confirm log the first-completion event and the second
            // confirm log the second. Any later confirm logs neither.
            if (!viewModel.preferences.firstAlarmSettingCompleted) {
                viewModel.preferences.firstAlarmSettingCompleted = true
                EventLoggingManager.logFacebookEvent(EventType.FIRST_ALARM_SETTING_COMPLETE)
            } else if (viewModel.preferences.firstAlarmSettingCompleted && !viewModel.preferences.secondAlarmSettingCompleted) {
                viewModel.preferences.secondAlarmSettingCompleted = true
                EventLoggingManager.logFacebookEvent(EventType.SECOND_ALARM_SETTING_COMPLETE)
            }
            finish()
        }

        binding.icon.setOnClickListener { finish() }
    }

    override fun onDestroy() {
        // This runs on every destroy, including after the close icon, so the form's first-setup
        // flag is set even when nothing was saved. If no user properties are stored, null is
        // written back.
        val preferences = viewModel.preferences
        val userProperties: UserProperties? = preferences.userProperties?.apply {
            when (prayerForm) {
                PrayerForm.MORNING_VERSE -> isFinishFirstTodayVerseAlarmSetUp = true
                PrayerForm.NIGHT_VERSE -> isFinishFirstBedTimeVerseAlarmSetUp = true
                else -> { }
            }
        }
        preferences.userProperties = userProperties
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_PRAYER_FORM = "EXTRA_PRAYER_FORM"

        /**
         * Starts the activity and also returns the Intent it used. The form is stored in the
         * extras under EXTRA_PRAYER_FORM, the same key the lazy prayerForm reads.
         */
        fun start(context: Context, prayerForm: PrayerForm): Intent {
            return Intent(context, AlarmVerseSettingActivity::class.java).also {
                it.bundleOf(Pair(EXTRA_PRAYER_FORM, prayerForm))
            }.also { context.startActivity(it) }
        }
    }
}
