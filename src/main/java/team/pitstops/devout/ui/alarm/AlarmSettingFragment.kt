/*
 * Lists three alarm kinds, each built from its on/off flag and properties in
 * viewModel.preferences. Toggling a switch writes the matching preference flag, replaces the row,
 * saves the setting through the view model and logs an event. Tapping a row navigates to the
 * time-setting screen with that item. The edited item comes back through the back stack entry's
 * savedStateHandle under "RESULT_ALARM_ITEM", which updates the row. A card asks for the overlay
 * permission and is hidden once the permission is granted.
 */
package team.pitstops.devout.ui.alarm

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import team.pitstops.devout.R
import team.pitstops.devout.analytics.events.EventLoggingManager
import team.pitstops.devout.analytics.events.EventType
import team.pitstops.devout.databinding.FragmentAlarmSettingBinding
import team.pitstops.devout.domain.alarm.AlarmSettingItem
import team.pitstops.devout.extensions.ThrottledOnClickListener
import team.pitstops.devout.extensions.canDrawOverlays
import team.pitstops.devout.models.PrayerForm

@AndroidEntryPoint
class AlarmSettingFragment :
    Hilt_AlarmSettingFragment<FragmentAlarmSettingBinding>(R.layout.fragment_alarm_setting),
    AlarmSettingAdapter.Delegate {

    companion object

    private val viewModel by viewModels<AlarmSettingViewModel>()
    /**
     * Registering as a property initializer sets up the launcher when the fragment is constructed,
     * which is before it starts, as registerForActivityResult requires.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // The result code is not used. Only the actual overlay permission on return decides
        // whether the card is hidden.
        if (requireContext().canDrawOverlays()) {
            binding.cardView.visibility = View.GONE
        }
    }

    override fun onItemClick(
        item: AlarmSettingItem
    ) {
        findNavController().navigate(
            AlarmSettingFragmentDirections.actionToFragmentAlarmTimeSetting(item)
        )
    }

    override fun onItemToggled(item: AlarmSettingItem, isOn: Boolean) {
        // Posting runs the preference write and the adapter update after the switch callback has
        // returned, instead of inside it.
        binding.repeatList.post {
            when (item.prayerForm) {
                PrayerForm.MORNING_VERSE -> {
                    viewModel.preferences.todayVerseAlarmOn = isOn
                }

                PrayerForm.AFTERNOON_CHECKIN -> {
                    viewModel.preferences.afternoonCheckInAlarmOn = isOn
                }

                PrayerForm.NIGHT_VERSE -> {
                    viewModel.preferences.bedTimeVerseAlarmOn = isOn
                }
            }
            // The row now holds the new switchOn value. A later change to the same value is then
            // filtered out by the adapter's comparison.
            binding.adapter?.updateItem(item.copy(switchOn = isOn))
            // A toggle does not change the properties, so the item's existing alarmProperties are
            // saved along with its prayerForm.
            viewModel.saveAlarmSetting(
                item.prayerForm,
                item.alarmProperties
            )
        }

        // Logging runs at once and is not posted, so the event is sent before the preference is
        // written. Locale.US keeps the lowercase name independent of the device locale, so
        // MORNING_VERSE is always logged as "morning_verse".
        EventLoggingManager.logEvent(
            EventType.MORE_ALARM_TOGGLE_TOUCH, mapOf(
                "state" to isOn,
                "prayer_form" to item.prayerForm.name.lowercase(Locale.US)
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(binding)
        initialize(binding)
    }

    private fun initView(binding: FragmentAlarmSettingBinding) {
        binding.iconView.setOnClickListener(object : ThrottledOnClickListener(500) {
            override fun onThrottledClick(view: View) {
                findNavController().navigateUp()
            }
        })
        binding.actionButton.setOnClickListener(object : ThrottledOnClickListener(500) {
            override fun onThrottledClick(view: View) {
                // The overlay-permission settings screen exists only from API 23. On older
                // versions the button does nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // The "package:" URI opens the settings page for this app, not the list of all
                    // apps.
                    val intent = Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:${requireContext().packageName}")
                    )
                    permissionLauncher.launch(intent, null)
                    EventLoggingManager.logEvent(EventType.MORE_ALARM_PERMISSION_REMINDER, null)
                }
            }
        })
    }

    private fun initialize(binding: FragmentAlarmSettingBinding) {
        val adapter = AlarmSettingAdapter(this@AlarmSettingFragment)
        // This list sets the row order: morning verse, afternoon check-in, bedtime verse.
        val items = listOf(
            AlarmSettingItem(
                PrayerForm.MORNING_VERSE,
                R.string.alarm_today_verse,
                viewModel.preferences.todayVerseAlarmProperties,
                viewModel.preferences.todayVerseAlarmOn
            ),
            AlarmSettingItem(
                PrayerForm.AFTERNOON_CHECKIN,
                R.string.alarm_afternoon_check_in,
                viewModel.preferences.afternoonCheckInAlarmProperties,
                viewModel.preferences.afternoonCheckInAlarmOn
            ),
            AlarmSettingItem(
                PrayerForm.NIGHT_VERSE,
                R.string.alarm_bedtime_verse,
                viewModel.preferences.bedtimeVerseAlarmProperties,
                viewModel.preferences.bedTimeVerseAlarmOn
            )
        )

        adapter.run {
            this.items.clear()
            this.items.addAll(items)
            notifyItemRangeChanged(0, this.items.size)
        }

        binding.adapter = adapter

        // The observer is tied to the view lifecycle, so it stops when the view is destroyed.
        findNavController().currentBackStackEntry?.savedStateHandle?.let { handle ->
            handle.getLiveData<AlarmSettingItem>("RESULT_ALARM_ITEM")
                .observe(viewLifecycleOwner) { newItem ->
                    binding.adapter?.updateItem(newItem)
                    // Removing the result stops the LiveData from replaying the same item to a new
                    // observer when the view is created again.
                    findNavController().currentBackStackEntry?.savedStateHandle?.remove<AlarmSettingItem>(
                        "RESULT_ALARM_ITEM"
                    )
                }
        }
    }

    /**
     * Logs a screen-view event each time the screen is refreshed.
     */
    override fun refreshData() {
        EventLoggingManager.logScreenEvent<AlarmSettingFragment>("More_Alarm_Setting")
    }

}
