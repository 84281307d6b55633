/*
 * Lets the user set the time and repeat period of one prayer-form alarm, starting from the item
 * passed as a navigation argument. The item's hours, minutes and meridiem fill the picker in
 * cancelableLayout, and the card opens a repeat dialog whose choice arrives through
 * onPeriodSelected. On save, the picked values are written into the item's alarm properties, the
 * matching preference flags are set, the view model saves the setting, the updated item is handed
 * to the previous back-stack entry, and the screen pops.
 */
package team.pitstops.devout.ui.alarm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import team.pitstops.devout.R
import team.pitstops.devout.analytics.events.EventLoggingManager
import team.pitstops.devout.analytics.events.EventType
import team.pitstops.devout.databinding.FragmentAlarmTimeSettingBinding
import team.pitstops.devout.extensions.ThrottledOnClickListener
import team.pitstops.devout.extensions.getPeriodTextResource
import team.pitstops.devout.models.AlarmPeriod
import team.pitstops.devout.models.Meridiem
import team.pitstops.devout.models.PrayerForm

@AndroidEntryPoint
class AlarmTimeSettingFragment : Hilt_AlarmTimeSettingFragment<FragmentAlarmTimeSettingBinding>(R.layout.fragment_alarm_time_setting),
    AlarmRepeatSettingDelegate {
    companion object {
        /**
         * Used when the item's hours or minutes are null, so an alarm with no saved time opens at
         * 0 for that field.
         */
        const val DEFAULT_VALUE = 0
    }

    private val viewModel by viewModels<AlarmSettingViewModel>()

    private val args: AlarmTimeSettingFragmentArgs by navArgs()

    /**
     * Current repeat choice. It starts as EVERYDAY, is replaced by the item's period in
     * onViewCreated, and is replaced again by each dialog pick. It is read when the dialog opens
     * and on save.
     */
    private var alarmPeriod = AlarmPeriod.EVERYDAY

    /**
     * Delegate callback that updates the label and the stored period, so the next dialog opening
     * and the save both use the new choice.
     */
    override fun onPeriodSelected(alarmPeriod: AlarmPeriod) {
        binding.timeText.text = getString(alarmPeriod.getPeriodTextResource())
        this.alarmPeriod = alarmPeriod
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding.item = args.alarmSettingItem
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        alarmPeriod = args.alarmSettingItem.alarmProperties.alarmPeriod
        // With hours null and minutes 30, the picker shows 0 hours and 30 minutes.
        val hours = args.alarmSettingItem.alarmProperties.hours ?: DEFAULT_VALUE
        val minutes = args.alarmSettingItem.alarmProperties.minutes ?: DEFAULT_VALUE
        binding.cancelableLayout.hours = hours
        binding.cancelableLayout.minutes = minutes
        binding.cancelableLayout.meridiem = args.alarmSettingItem.alarmProperties.meridiem

        // The title depends only on the prayer form, and each of the three forms has its own
        // string.
        when (args.alarmSettingItem.prayerForm) {
            PrayerForm.AFTERNOON_CHECKIN -> binding.titleText.text = getString(R.string.set_first_alarm_afternoon_check_in)
            PrayerForm.NIGHT_VERSE -> binding.titleText.text = getString(R.string.set_first_alarm_bed_time_verse)
            PrayerForm.MORNING_VERSE -> binding.titleText.text = getString(R.string.set_first_alarm_today_verse)
        }

        binding.cardView.setOnClickListener(object : ThrottledOnClickListener(500L) {
            override fun onThrottledClick(v: View) {
                // The dialog gets the current period under the key "EXTRA_ITEM", and it is shown
                // with childFragmentManager, so this fragment is its parent.
                val dialog = AlarmRepeatSettingDialogFragment().apply {
                    arguments = bundleOf(
                        "EXTRA_ITEM" to alarmPeriod
                    )
                }
                dialog.show(childFragmentManager, "AlarmRepeatSettingDialogFragment")
            }
        })

        binding.iconView.setOnClickListener(object : ThrottledOnClickListener(500L) {
            override fun onThrottledClick(v: View) {
                findNavController().popBackStack()
            }
        })

        binding.saveButton.setOnClickListener(object : ThrottledOnClickListener(500L) {
            override fun onThrottledClick(v: View) {
                // This is the properties object held by the argument item, changed in place, so
                // the copy made below carries the new values.
                val alarmProperties = args.alarmSettingItem.alarmProperties
                alarmProperties.alarmPeriod = alarmPeriod
                alarmProperties.hours = binding.cancelableLayout.hours
                alarmProperties.minutes = binding.cancelableLayout.minutes
                alarmProperties.meridiem = binding.cancelableLayout.meridiem

                // write shared preferences
                when (args.alarmSettingItem.prayerForm) {
                    PrayerForm.MORNING_VERSE -> {
                        // Only the morning and night forms mark their first setup as finished.
                        // When userProperties is null, the safe call skips that step.
                        viewModel.preferences.todayVerseAlarmOn = true
                        viewModel.preferences.userProperties?.isFinishFirstTodayVerseAlarmSetUp = true
                        viewModel.saveAlarmSetting(PrayerForm.MORNING_VERSE, alarmProperties)
                    }

                    // The afternoon check-in only turns its alarm flag on and saves, with no
                    // first-setup marker.
                    PrayerForm.AFTERNOON_CHECKIN -> {
                        viewModel.preferences.afternoonCheckInAlarmOn = true
                        viewModel.saveAlarmSetting(PrayerForm.AFTERNOON_CHECKIN, alarmProperties)
                    }

                    PrayerForm.NIGHT_VERSE -> {
                        viewModel.preferences.bedTimeVerseAlarmOn = true
                        viewModel.preferences.userProperties?.isFinishFirstBedTimeVerseAlarmSetUp = true
                        viewModel.saveAlarmSetting(PrayerForm.NIGHT_VERSE, alarmProperties)
                    }
                }

                // set result and pop
                val item = args.alarmSettingItem.copy(alarmProperties = alarmProperties, switchOn = true)
                // The result goes to the previous entry under "RESULT_ALARM_ITEM" with switchOn
                // forced to true. If there is no previous entry, nothing is set but the pop still
                // runs.
                findNavController().previousBackStackEntry?.savedStateHandle?.set("RESULT_ALARM_ITEM", item)
                // The event log below runs after popping. It logs the hour as
                // Meridiem.hourOf(meridiem) when hours is null and the minute as 0 when minutes is
                // null. Names are lowercased with the English locale.
                findNavController().popBackStack()

                // event log
                EventLoggingManager.logEvent(
                    EventType.MORE_ALARM_SETTING_CONFIRM_TOUCH,
                    mapOf(
                        "prayer_form" to args.alarmSettingItem.prayerForm.name.lowercase(Locale.ENGLISH),
                        "alarm_when" to alarmProperties.meridiem.name.lowercase(Locale.ENGLISH),
                        "alarm_hour" to (alarmProperties.hours ?: Meridiem.hourOf(alarmProperties.meridiem)),
                        "alarm_minute" to (alarmProperties.minutes ?: 0),
                        "alarm_repeat" to alarmPeriod.name.lowercase(Locale.ENGLISH),
                    )
                )
            }
        })
    }

    /**
     * Records the screen view under the name "More_Alarm_Setting_Detail".
     */
    override fun refreshData() {
        EventLoggingManager.logScreenEvent<AlarmTimeSettingFragment>("More_Alarm_Setting_Detail")
    }
}
