/*
 * Drives the last step of a prayer session. It binds the activity-scoped PrayerViewModel to the
 * layout and sets the session's step to DONE when opened. It logs a screen view on refresh. On
 * completion it sends one analytics event that summarises the session from values the earlier
 * steps left in the shared view model.
 */
package team.pitstops.devout.ui.prayer.steps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import java.time.Instant
import java.util.Locale
import team.pitstops.devout.R
import team.pitstops.devout.analytics.events.EventLoggingManager
import team.pitstops.devout.analytics.events.EventType
import team.pitstops.devout.databinding.FragmentPrayerFinishBinding
import team.pitstops.devout.ui.prayer.PrayerStepFragment
import team.pitstops.devout.ui.prayer.PrayerViewModel

@AndroidEntryPoint
class PrayerFinishFragment : Hilt_PrayerFinishFragment<FragmentPrayerFinishBinding>(R.layout.fragment_prayer_finish), PrayerStepFragment {

    /**
     * Scoped to the activity, so this is the same instance the journal step writes into, and its
     * journal and step values are visible here.
     */
    private val viewModel: PrayerViewModel by activityViewModels()

    companion object {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        binding.apply {
            setVm(viewModel)
            // Using the view's lifecycle lets LiveData bound in the layout update only while this
            // view exists.
            lifecycleOwner = viewLifecycleOwner
        }

        return binding.root
    }

    override fun openStep() {
        viewModel.prayerStep = PrayerStep.DONE
    }

    override fun refreshData() {
        EventLoggingManager.logScreenEvent<PrayerFinishFragment>("prayer_amen_view")
    }

    override fun logCompletion() {
        // activityViewModels resolves through the host activity, so logging is skipped when the
        // fragment is detached.
        if (isAdded) {
            // Integer division truncates the duration, e.g. 95400 ms elapsed gives dur_sec 95. A
            // null journal counts as 0, and a missing emotion is sent as null. A random topic is
            // sent as "random" even when a topic is selected.
            EventLoggingManager.logEvent(EventType.PRAYER_SESSION_COMPLETED, mapOf(
                    "hour" to viewModel.creationTime.hour,
                    "dur_sec" to ((Instant.now().toEpochMilli() - viewModel.startEpochMilli) / 1000),
                    "journal_length" to (viewModel.journal?.length ?: 0),
                    "emotion" to viewModel.emotion?.name?.lowercase(),
                    "topic" to if (viewModel.isRandomTopic) "random" else viewModel.selectedTopic.value?.lowercase(Locale.US),
                    "prayer_form" to viewModel.prayerForm.name.lowercase(),
                    "is_review" to viewModel.review,
                    "session_start_path" to viewModel.prayerPath.name.lowercase(Locale.ENGLISH),
            ))
        }
    }
}
