/*
 * Shows a single afternoon notification switch backed by Preferences. The stored state is bound
 * into the layout in onViewCreated. Each real change is saved and followed by a call to
 * VerseAlarmProvider.scheduleAfternoonCheckIn and an analytics event recording the new state. Both
 * dependencies are injected by Hilt before the view callbacks use them.
 */
package team.pitstops.devout.ui.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import team.pitstops.devout.R
import team.pitstops.devout.analytics.events.EventLoggingManager
import team.pitstops.devout.analytics.events.EventType
import team.pitstops.devout.core.alarm.VerseAlarmProvider
import team.pitstops.devout.databinding.FragmentNotificationSettingBinding
import team.pitstops.devout.persistence.preferences.Preferences

@AndroidEntryPoint
class NotificationSettingFragment: Hilt_NotificationSettingFragment<FragmentNotificationSettingBinding>(R.layout.fragment_notification_setting) {

    override fun refreshData() {

    }

    @Inject
    lateinit var preferences: Preferences

    @Inject
    lateinit var verseAlarmProvider: VerseAlarmProvider

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Pushes the stored value into the layout as the switch's starting position.
        binding.afternoonNotiOn = preferences.afternoonNotiOn

        binding.icon.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.includedItem.notificationSwitch.setOnCheckedChangeListener { _, state ->

            if (state != preferences.afternoonNotiOn) {
                preferences.afternoonNotiOn = state

                verseAlarmProvider.scheduleAfternoonCheckIn()
                EventLoggingManager.logEvent(
                    eventType = EventType.MORE_NOTIFICATION_ALARM_TOGGLE_TOUCH,
                    mapOf(
                        "state" to state,
                        "prayer_form" to "afternoon_checkin"
                    )
                )
            }
        }
    }
}
