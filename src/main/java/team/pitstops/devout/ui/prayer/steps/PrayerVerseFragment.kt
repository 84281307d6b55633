/*
 * Shows the verse step of the prayer flow, binding its layout to the activity-scoped
 * `PrayerViewModel`. `openStep` records the current step. `logCompletion` and `refreshData` send
 * analytics. The companion supplies a `topic` data-binding attribute that renders the topic name
 * in bold, followed by the `R.string.verse` text.
 */
package team.pitstops.devout.ui.prayer.steps

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.bold
import androidx.databinding.BindingAdapter
import androidx.fragment.app.activityViewModels
import com.google.firebase.analytics.ktx.logEvent
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import team.pitstops.devout.R
import team.pitstops.devout.analytics.events.EventLoggingManager
import team.pitstops.devout.analytics.events.EventType
import team.pitstops.devout.databinding.FragmentPrayerVerseBinding
import team.pitstops.devout.ui.prayer.PrayerStepFragment
import team.pitstops.devout.ui.prayer.PrayerViewModel
import timber.log.Timber

@AndroidEntryPoint
class PrayerVerseFragment :
    Hilt_PrayerVerseFragment<FragmentPrayerVerseBinding>(R.layout.fragment_prayer_verse), PrayerStepFragment {

    /**
     * Shared with the other step fragments through the host activity.
     */
    private val viewModel: PrayerViewModel by activityViewModels()


    override fun openStep() {
        viewModel.prayerStep = PrayerStep.VERSE
    }

    override fun logCompletion() {
        // Skipped when the fragment is detached, because the activity-scoped view model is reached
        // through the activity.
        if (isAdded) {
            EventLoggingManager.logEvent(
                EventType.PRAYER_VERSE_COMPLETED, mapOf(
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
            lifecycleOwner = viewLifecycleOwner
            // Gives the layout's binding expressions access to the shared view model.
            setVm(viewModel)
            return root
        }
    }

    override fun refreshData() {
        // The same screen name is written to the debug log and sent as a Firebase `screen_view`
        // event, together with this class's simple name.
        Timber.d("ScreenEvent: prayer_verse_view, amplitudeParams: null")
        EventLoggingManager.firebaseAnalytics.logEvent("screen_view") {
            param("screen_name", "prayer_verse_view")
            param("screen_class", PrayerVerseFragment::class.java.simpleName)
        }
    }

    companion object {
        /**
         * Static adapter for layout attributes named `topic` on a `TextView`.
         */
        @BindingAdapter("topic")
        @JvmStatic
        fun setTopic(v: TextView, text: String?) {
            // When the text is null the view keeps whatever it showed before. For example,
            // `"Hope"` becomes a bold "Hope" followed by the verse string.
            if (text != null) {
                // The topic is shown in bold, followed by the plain suffix
                v.text = SpannableStringBuilder()
                    .bold {
                        append(text)
                    }
                    .append(v.context.getString(R.string.verse))
            }
        }
    }
}
