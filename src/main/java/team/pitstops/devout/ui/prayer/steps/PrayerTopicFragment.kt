/*
 * Runs the topic-choosing step of the prayer flow, working on a `PrayerViewModel` shared with the
 * host activity. Topics from the view model go into a `TopicAdapter`. A tapped topic comes back
 * through `onTopicSelected` and is passed to `getTopicVerse`. The random button asks for
 * `"randomTopic"` and clears the list highlight. When `selectedTopic` changes, the matching row is
 * highlighted unless the pick was random. `logCompletion` reports the chosen topic, or `"random"`.
 */
package team.pitstops.devout.ui.prayer.steps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import java.util.Locale
import team.pitstops.devout.R
import team.pitstops.devout.analytics.events.EventLoggingManager
import team.pitstops.devout.analytics.events.EventType
import team.pitstops.devout.binding.BaseFragment
import team.pitstops.devout.databinding.FragmentPrayerTopicBinding
import team.pitstops.devout.extensions.dpToPx
import team.pitstops.devout.ui.custom.ItemSpaceDecoration
import team.pitstops.devout.ui.prayer.PrayerStepFragment
import team.pitstops.devout.ui.prayer.PrayerViewModel

class PrayerTopicFragment :
    BaseFragment<FragmentPrayerTopicBinding>(R.layout.fragment_prayer_topic), PrayerStepFragment,
    TopicAdapter.Delegate {

    /**
     * The view model is scoped to the activity, so every prayer step fragment reads and writes the
     * same state.
     */
    private val viewModel: PrayerViewModel by activityViewModels()
    override fun openStep() {
        viewModel.prayerStep = PrayerStep.TOPIC
    }

    /**
     * The adapter is created with the fragment itself as its delegate, and is attached to the list
     * in `onViewCreated`.
     */
    private val topicAdapter = TopicAdapter(this)

    override fun logCompletion() {
        // `activityViewModels` resolves through the host activity, so logging is skipped once the
        // fragment is no longer added.
        if (isAdded) {
            EventLoggingManager.logEvent(
                EventType.PRAYER_TOPIC_COMPLETED, mapOf(
                    "topic" to if (viewModel.isRandomTopic) "random" else viewModel.selectedTopic.value,
                    "prayer_form" to viewModel.prayerForm.name.lowercase(Locale.US),
                    "is_review" to viewModel.review,
                    "session_start_path" to viewModel.prayerPath.name.lowercase(Locale.US)
                )
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding.apply {
            // Setting the view lifecycle owner makes LiveData bindings in the layout update only
            // while this view exists.
            lifecycleOwner = viewLifecycleOwner
            setVm(viewModel)
            // This `return` sits inside `apply` and returns the root view from `onCreateView`.
            return root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // The random button marks the step visible, requests a verse for `"randomTopic"`, then
            // removes any highlighted row.
            btnSelect.setOnClickListener {
                viewModel.visibleStep = true
                viewModel.getTopicVerse("randomTopic")
                topicAdapter.clearSelection()
            }

            topicList.adapter = topicAdapter
            // The 12 dp gap is converted to pixels for the item spacing.
            topicList.addItemDecoration(ItemSpaceDecoration(requireContext().dpToPx(12)))
        }

        viewModel.topics.observe(viewLifecycleOwner) {
            // Passing the current selection lets a recreated view show the earlier pick
            // highlighted again.
            topicAdapter.submitList(it, viewModel.selectedTopic.value)
        }

        viewModel.selectedTopic.observe(viewLifecycleOwner) {
            if (it != null) {
                // Random picks are not highlighted in the list. Only explicit topic choices are.
                if (!viewModel.isRandomTopic) {
                    topicAdapter.setSelectedTopic(it)
                }
                viewModel.visibleStep = true
            }
        }
    }


    /**
     * Called by the adapter after it has already updated its own highlight.
     */
    override fun onTopicSelected(topic: String) {
        viewModel.visibleStep = true
        viewModel.getTopicVerse(topic)
    }

    override fun refreshData() {
        // Fires on every refresh, with no parameters.
        EventLoggingManager.logEvent(EventType.PRAYER_TOPIC_VIEW, null)
    }

}
