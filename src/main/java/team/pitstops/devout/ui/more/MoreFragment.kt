/*
 * Builds the More screen from two MoreAdapter lists: one holds a single history row, and the other
 * holds invite, feedback and rating rows. Both lists report taps to this fragment as their
 * Delegate. onMoreItemClick dispatches on item type to navigation or to an IntentUtils action plus
 * an analytics event. The header icon opens settings. The lists are rebuilt each time the view is
 * created, and refreshData logs the screen-view event.
 */
package team.pitstops.devout.ui.more

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.core.content.ContextCompat.getDrawable
import androidx.navigation.fragment.findNavController
import team.pitstops.devout.R
import team.pitstops.devout.analytics.events.EventLoggingManager
import team.pitstops.devout.analytics.events.EventType
import team.pitstops.devout.binding.BaseFragment
import team.pitstops.devout.databinding.FragmentMoreBinding
import team.pitstops.devout.extensions.ThrottledOnClickListener
import team.pitstops.devout.models.MoreItem
import team.pitstops.devout.models.MoreItemType
import team.pitstops.devout.utils.IntentUtils

class MoreFragment: BaseFragment<FragmentMoreBinding>(R.layout.fragment_more), MoreAdapter.Delegate {

    companion object {}

    override fun refreshData() {
        EventLoggingManager.logScreenEvent<MoreFragment>(
            screenEvent = EventLoggingManager.ScreenEvent.MORE_VIEW
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The superclass call's return value is discarded, and binding.root is returned instead;
        // binding is read only after this call.
        super.onCreateView(inflater, container, savedInstanceState)

        // Ties LiveData observed by the layout to the view's lifecycle rather than the fragment's,
        // so observers stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        val context = requireContext()

        val historyItems = listOf(
            MoreItem(
                type = MoreItemType.HISTORY,
                icon = getDrawable(context, R.drawable.ic_history),
                text = context.getString(R.string.tab_history)
            )
        )

        // Bound as moreSettingAdapter. Taps from both adapters arrive at the same onMoreItemClick
        // and are told apart only by item type, not by which list they came from.
        binding.moreSettingAdapter = MoreAdapter(
            items = historyItems,
            delegate = this
        )

        val items = listOf(
            MoreItem(
                type = MoreItemType.INVITE,
                icon = getDrawable(context, R.drawable.ic_invite),
                text = context.getString(R.string.more_share)
            ),
            MoreItem(
                type = MoreItemType.FEEDBACK,
                icon = getDrawable(context, R.drawable.ic_feedback),
                text = context.getString(R.string.more_send_feedback)
            ),
            MoreItem(
                type = MoreItemType.RATE,
                icon = getDrawable(context, R.drawable.ic_rate),
                text = context.getString(R.string.more_rating_google_play)
            )
        )

        binding.moreOptionAdapter = MoreAdapter(
            items = items,
            delegate = this
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.iconView.setOnClickListener(
            object: ThrottledOnClickListener(500) {
                override fun onThrottledClick(v: View) {
                    findNavController().navigate(MoreFragmentDirections.actionMoreFragmentToSettingFragment())
                }
            }
        )
    }

    /**
     * The position argument is ignored; dispatch uses only moreItem.type.
     */
    override fun onMoreItemClick(
        position: Int,
        moreItem: MoreItem
    ) {
        // When the fragment is detached, context is null and the tap is dropped, so neither
        // findNavController nor requireActivity is reached while detached.
        context?.let { context ->
            when (moreItem.type) {
                // History is the only branch that navigates instead of starting an intent, and it
                // logs no event.
                MoreItemType.HISTORY -> {
                    findNavController().navigate(MoreFragmentDirections.actionMoreFragmentToArchiveFragment())
                }
                MoreItemType.FEEDBACK -> {
                    IntentUtils.sendFeedback(context = context)
                    EventLoggingManager.logEvent(
                        eventType = EventType.MORE_FEEDBACK
                    )
                }
                MoreItemType.RATE -> {
                    IntentUtils.rateApp(requireActivity())
                    EventLoggingManager.logEvent(
                        eventType = EventType.MORE_RATE_ON
                    )
                }
                MoreItemType.INVITE -> {
                    val referralText = context.getString(R.string.referral_text)
                    IntentUtils.shareText(context = context, text = referralText)
                    EventLoggingManager.logEvent(
                        eventType = EventType.MORE_INVITATION
                    )
                }
                else -> {}
            }
        }
    }
}
