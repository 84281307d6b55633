/*
 * Shows a feedback dialog that the user can close only through its two choices, and logs its
 * screen view and the chosen option to analytics. The view comes from the binding of the generated
 * Hilt base class. Once the dialog exists, onResume sizes and restyles its window, and
 * onViewCreated logs the screen and wires both buttons. The first choice calls
 * IntentUtils.sendFeedback before logging and dismissing, and the second only logs and dismisses.
 */
package team.pitstops.devout.ui.feedback

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import dagger.hilt.android.AndroidEntryPoint
import team.pitstops.devout.R
import team.pitstops.devout.analytics.events.EventLoggingManager
import team.pitstops.devout.analytics.events.EventType
import team.pitstops.devout.databinding.DialogFragmentFeedbackDenyBinding
import team.pitstops.devout.extensions.ThrottledOnClickListener
import team.pitstops.devout.extensions.dpToPx
import team.pitstops.devout.extensions.getColorCompat
import team.pitstops.devout.extensions.windowSize
import team.pitstops.devout.utils.IntentUtils

@AndroidEntryPoint
class FeedbackDenyDialogFragment :
    Hilt_FeedbackDenyDialogFragment<DialogFragmentFeedbackDenyBinding>(
        R.layout.dialog_fragment_feedback_deny,
    ) {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The value that super returns is discarded, and the dialog's content is the binding's
        // root view.
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The width is the activity's window width minus 40dp, and the height wraps the content.
        // This runs in onResume, when the dialog window exists.
        dialog?.window?.setLayout(requireActivity().windowSize().width - requireContext().dpToPx(40), WindowManager.LayoutParams.WRAP_CONTENT)
        // A transparent window background leaves only the layout's own drawn content visible,
        // without the default dialog background.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(requireContext().getColorCompat(android.R.color.transparent)))
        dialog?.setCanceledOnTouchOutside(false)
        // With both flags off, neither a tap outside nor the back key closes the dialog, so the
        // two buttons are the only way out.
        dialog?.setCancelable(false)
    }

    override fun onStart() {
        super.onStart()
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogThemeFlipKeyboard)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The same screen name goes both to EventLoggingManager's own screen log and to Firebase's
        // SCREEN_VIEW event, which carries this class name as SCREEN_CLASS.
        EventLoggingManager.logScreenEvent(screenName = "feedback_send_view", amplitudeParams = null)
        EventLoggingManager.firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, "feedback_send_view")
            param(FirebaseAnalytics.Param.SCREEN_CLASS, FeedbackDenyDialogFragment::class.java.simpleName)
        }

        with(binding) {
            firstText.setOnClickListener(object: ThrottledOnClickListener(500L) {
                override fun onThrottledClick(v: View) {
                    // The feedback hand-off starts before the dismiss, while requireContext()
                    // still has this fragment's context.
                    IntentUtils.sendFeedback(requireContext())
                    EventLoggingManager.logEvent(EventType.FEEDBACK_SEND_YES_TOUCH, null)
                    // dismissAllowingStateLoss closes the dialog even after the activity's state
                    // has been saved, where dismiss would throw.
                    dismissAllowingStateLoss()
                }
            })

            secondText.setOnClickListener(object: ThrottledOnClickListener(500L) {
                override fun onThrottledClick(v: View) {
                    EventLoggingManager.logEvent(EventType.FEEDBACK_SEND_NO_TOUCH, null)
                    dismissAllowingStateLoss()
                }
            })
        }
    }

    companion object
}
