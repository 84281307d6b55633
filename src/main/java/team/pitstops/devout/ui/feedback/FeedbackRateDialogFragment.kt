/*
 * Shows a feedback dialog that asks the user to rate the app and closes after either choice.
 * onResume sizes the window and blocks outside taps and back presses, so only the two text buttons
 * can close it. onViewCreated logs the screen view, then wires firstText to start the rating flow
 * and secondText to decline. Each button logs its own event before calling
 * dismissAllowingStateLoss.
 */
package team.pitstops.devout.ui.feedback

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import dagger.hilt.android.AndroidEntryPoint
import team.pitstops.devout.R
import team.pitstops.devout.analytics.events.EventLoggingManager
import team.pitstops.devout.analytics.events.EventType
import team.pitstops.devout.databinding.DialogFragmentFeedbackYesBinding
import team.pitstops.devout.extensions.ThrottledOnClickListener
import team.pitstops.devout.extensions.dpToPx
import team.pitstops.devout.extensions.getColorCompat
import team.pitstops.devout.extensions.windowSize
import team.pitstops.devout.utils.IntentUtils

@AndroidEntryPoint
class FeedbackRateDialogFragment : Hilt_FeedbackRateDialogFragment<DialogFragmentFeedbackYesBinding>(
    R.layout.dialog_fragment_feedback_yes
) {

    companion object {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // Returns the binding's root instead of the superclass call's result, so the shown view is
        // the one `binding` refers to.
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        dialog?.apply {
            // The layout is reapplied on every resume: width is the activity window width less
            // 40dp, and height wraps the content.
            window?.setLayout(
                requireActivity().windowSize().width - requireContext().dpToPx(40),
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            // A transparent window background means only the layout's own drawing shows, not the
            // default dialog background.
            window?.setBackgroundDrawable(
                ColorDrawable(
                    requireContext().getColorCompat(android.R.color.transparent)
                )
            )

            // With both flags off, neither a tap outside the dialog nor the back button closes it.
            setCanceledOnTouchOutside(false)
            setCancelable(false)
        }
    }

    override fun onStart() {
        super.onStart()
        setStyle(STYLE_NO_TITLE, R.style.Theme_Devout_Modal)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The same screen name is logged twice: once through EventLoggingManager, and once as a
        // Firebase SCREEN_VIEW event tagged with this class's simple name.
        EventLoggingManager.logScreenEvent(screenName = "feedback_rate_view", amplitudeParams = null)
        EventLoggingManager.firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(
                FirebaseAnalytics.Param.SCREEN_NAME,
                "feedback_rate_view"
            )
            param(
                FirebaseAnalytics.Param.SCREEN_CLASS,
                FeedbackRateDialogFragment::class.java.simpleName
            )
        }

        binding.apply {
            firstText.setOnClickListener(
                object : ThrottledOnClickListener(500L) {
                    override fun onThrottledClick(v: View) {
                        IntentUtils.rateApp(requireActivity())

                        EventLoggingManager.logEvent(EventType.FEEDBACK_RATE_YES_TOUCH, null)

                        // dismissAllowingStateLoss avoids the exception a plain dismiss throws
                        // once the activity has saved its state, which can happen after rateApp
                        // leaves the app.
                        dismissAllowingStateLoss()
                    }
                }
            )

            secondText.setOnClickListener(
                object : ThrottledOnClickListener(500L) {
                    override fun onThrottledClick(v: View) {
                        EventLoggingManager.logEvent(EventType.FEEDBACK_RATE_NO_TOUCH, null)

                        dismissAllowingStateLoss()
                    }
                }
            )
        }
    }

}
