/*
 * Builds the settings screen from two MoreAdapter lists: customization rows for verse alarm,
 * notification and design theme, and a single about row. This fragment is the Delegate for both
 * lists. onMoreItemClick maps each item type to one navigation action in SettingFragmentDirections
 * and logs a matching analytics event, and the back icon navigates up. The lists are built in
 * onViewCreated, after the view exists.
 */
package team.pitstops.devout.ui.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat.getDrawable
import androidx.navigation.fragment.findNavController
import team.pitstops.devout.R
import team.pitstops.devout.analytics.events.EventLoggingManager
import team.pitstops.devout.analytics.events.EventType
import team.pitstops.devout.binding.BaseFragment
import team.pitstops.devout.databinding.FragmentSettingBinding
import team.pitstops.devout.extensions.ThrottledOnClickListener
import team.pitstops.devout.models.MoreItem
import team.pitstops.devout.models.MoreItemType

class SettingFragment : BaseFragment<FragmentSettingBinding>(R.layout.fragment_setting), MoreAdapter.Delegate {

    override fun refreshData() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The superclass call's result is discarded and binding.root is returned; no lists are
        // built at this stage.
        super.onCreateView(inflater, container, savedInstanceState)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.icon.setOnClickListener(
            object: ThrottledOnClickListener(500) {
                override fun onThrottledClick(v: View) {
                    findNavController().navigateUp()
                }
            }
        )

        // During onViewCreated the fragment is attached, so requireContext returns a context here
        // instead of throwing.
        requireContext().let { context ->

            val customizationItems = listOf(
                MoreItem(
                    type = MoreItemType.VERSE_ALARM,
                    icon = getDrawable(context, R.drawable.ic_verse_alarm),
                    text = context.getString(R.string.more_verse_alarm)
                ),
                MoreItem(
                    type = MoreItemType.NOTIFICATION,
                    icon = getDrawable(context, R.drawable.ic_notification),
                    text = context.getString(R.string.more_notification)
                ),
                MoreItem(
                    type = MoreItemType.DESIGN_THEME,
                    icon = getDrawable(context, R.drawable.ic_design_theme),
                    text = context.getString(R.string.more_design_theme)
                )
            )

            // Each adapter gets its own list, while taps from both reach the single
            // onMoreItemClick below.
            binding.customizationAdapter = MoreAdapter(
                items = customizationItems,
                delegate = this
            )

            val aboutItems = listOf(
                MoreItem(
                    type = MoreItemType.ABOUT,
                    icon = getDrawable(context, R.drawable.ic_about),
                    text = context.getString(R.string.more_about)
                )
            )

            binding.aboutAdapter = MoreAdapter(
                items = aboutItems,
                delegate = this
            )
        }
    }

    /**
     * Dispatches on item type only; position is unused. Every handled type navigates first and
     * then logs its event. Types without a branch do nothing here, including the history, invite,
     * feedback and rate types used on the More screen.
     */
    override fun onMoreItemClick(position: Int, moreItem: MoreItem) {
        when (moreItem.type) {
            MoreItemType.ABOUT -> {
                // navigate throws if the current destination has no such action, so each of these
                // action ids must exist on the settings destination in the navigation graph.
                findNavController().navigate(SettingFragmentDirections.actionSettingFragmentToAboutFragment())
                EventLoggingManager.logEvent(
                    eventType = EventType.MORE_ABOUT
                )
            }
            MoreItemType.VERSE_ALARM -> {
                findNavController().navigate(SettingFragmentDirections.actionSettingFragmentToAlarmSettingFragment())
                EventLoggingManager.logEvent(
                    eventType = EventType.MORE_ALARM_TOUCH
                )
            }
            MoreItemType.NOTIFICATION -> {
                findNavController().navigate(SettingFragmentDirections.actionSettingFragmentToNotificationSettingFragment())
                EventLoggingManager.logEvent(
                    eventType = EventType.MORE_NOTIFICATION_TOUCH
                )
            }
            MoreItemType.DESIGN_THEME -> {
                findNavController().navigate(SettingFragmentDirections.actionSettingFragmentToDesignThemeFragment())
                EventLoggingManager.logEvent(
                    eventType = EventType.MORE_DESIGN_THEME_TOUCH
                )
            }
            MoreItemType.BIBLE_VERSIONS -> {
                findNavController().navigate(SettingFragmentDirections.actionSettingFragmentToBibleVersionFragment())
                EventLoggingManager.logEvent(
                    eventType = EventType.MORE_BIBLE_VERSION
                )
            }
            else -> {}
        }
    }
}
