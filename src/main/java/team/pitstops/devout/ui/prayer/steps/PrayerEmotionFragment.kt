/*
 * Runs the emotion step of a prayer session, sharing PrayerViewModel with the host activity. It
 * fills the list from one of two emotion sets chosen by a remote-config flag. Each pick is written
 * into the view model and sets visibleStep. openStep marks this step as current, refreshData logs
 * a screen_view to Firebase Analytics, and logCompletion sends a completion event built from
 * view-model state.
 */
package team.pitstops.devout.ui.prayer.steps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.google.firebase.analytics.ktx.ParametersBuilder
import team.pitstops.devout.R
import team.pitstops.devout.analytics.events.EventLoggingManager
import team.pitstops.devout.analytics.events.EventType
import team.pitstops.devout.binding.BaseFragment
import team.pitstops.devout.databinding.FragmentPrayerEmotionBinding
import team.pitstops.devout.models.Emotion
import team.pitstops.devout.ui.prayer.PrayerStepFragment
import team.pitstops.devout.ui.prayer.PrayerViewModel
import timber.log.Timber
import java.util.Locale

class PrayerEmotionFragment : BaseFragment<FragmentPrayerEmotionBinding>(R.layout.fragment_prayer_emotion), PrayerStepFragment {

    /**
     * The view model is activity-scoped, so the chosen emotion stays readable by other steps and
     * by logCompletion.
     */
    private val viewModel by activityViewModels<PrayerViewModel>()

    override fun openStep() {
        viewModel.prayerStep = PrayerStep.EMOTION
    }

    override fun refreshData() {
        Timber.d("ScreenEvent: prayer_emotion_view, amplitudeParams: null")
        val builder = ParametersBuilder()
        builder.param("screen_name", "prayer_emotion_view")
        builder.param("screen_class", PrayerEmotionFragment::class.java.simpleName)
        EventLoggingManager.firebaseAnalytics.logEvent("screen_view", builder.bundle)
    }

    override fun logCompletion() {
        // Logging is skipped when the fragment is detached, because the activity-scoped view model
        // needs a host activity.
        if (isAdded) {
            val event = EventType.PRAYER_EMOTION_COMPLETED
            // emotion stays null if nothing was picked. Names are lowercased, so GRATEFUL becomes
            // grateful and ALARM becomes alarm.
            val params = mapOf(
                "emotion" to viewModel.emotion?.name?.lowercase(Locale.ROOT),
                "prayer_form" to viewModel.prayerForm.name.lowercase(Locale.US),
                "is_review" to viewModel.review,
                "session_start_path" to viewModel.prayerPath.name.lowercase(Locale.US)
            )
            EventLoggingManager.logEvent(event, params)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Setting the lifecycle owner lets LiveData bound in the layout update with the view's
        // lifecycle.
        binding.let { b ->
            b.lifecycleOwner = viewLifecycleOwner
            b.setVm(viewModel)
            return b.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.adapter = EmotionAdapter(
            if (viewModel.remoteConfigService.remoteConfig.getBoolean("show_more_emotions")) {
                listOf(Emotion.GRATEFUL, Emotion.HAPPY, Emotion.RELAXED, Emotion.UNSURE, Emotion.TIRED, Emotion.ANXIOUS, Emotion.ANGRY, Emotion.SAD, Emotion.DEPRESSED)
            } else {
                listOf(Emotion.GRATEFUL, Emotion.RELAXED, Emotion.ANXIOUS, Emotion.UNSURE, Emotion.ANGRY, Emotion.SAD)
            },
            object : EmotionAdapter.Delegate {
                override fun onEmotionSelected(emotion: Emotion) {
                    // Tapping the already selected emotion still rewrites these values.
                    viewModel.emotion = emotion
                    viewModel.visibleStep = true
                }
            })
    }

    companion object
}
