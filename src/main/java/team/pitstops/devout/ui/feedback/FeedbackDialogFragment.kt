/*
 * Shows the first feedback prompt with three choices and sends the user onward. One choice opens
 * FeedbackRateDialogFragment, another opens FeedbackDenyDialogFragment, and the third only closes
 * the prompt. The yes and no paths both store 2 in lastRequestFeedbackCount through the
 * preferences of a fragment-scoped HomeViewModel, and the later path leaves that value unchanged.
 * Window setup in onResume and screen logging in onViewCreated follow the same pattern as the deny
 * dialog, and every choice dismisses this dialog and logs its own event.
 */
package team.pitstops.devout.ui.feedback

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import dagger.hilt.android.AndroidEntryPoint
import team.pitstops.devout.R
import team.pitstops.devout.analytics.events.EventLoggingManager
import team.pitstops.devout.analytics.events.EventType
import team.pitstops.devout.databinding.DialogFragmentFeedbackBinding
import team.pitstops.devout.extensions.ThrottledOnClickListener
import team.pitstops.devout.extensions.dpToPx
import team.pitstops.devout.extensions.getColorCompat
import team.pitstops.devout.extensions.windowSize
import team.pitstops.devout.ui.home.HomeViewModel

@AndroidEntryPoint
class FeedbackDialogFragment :
    Hilt_FeedbackDialogFragment<DialogFragmentFeedbackBinding>(
        R.layout.dialog_fragment_feedback,
    ) {
    /**
     * viewModels() scopes this HomeViewModel to this dialog fragment, so it is not the instance
     * held by the activity; here it is used only to reach preferences.
     */
    private val viewModel by viewModels<HomeViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The width is the activity's window width minus 40dp, and the height wraps the content. It
        // is set once the window exists.
        dialog?.window?.setLayout(requireActivity().windowSize().width - requireContext().dpToPx(40), WindowManager.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(requireContext().getColorCompat(android.R.color.transparent)))
        dialog?.setCanceledOnTouchOutside(false)
        // With outside taps and the back key both disabled, one of the three buttons is the only
        // way to close the dialog.
        dialog?.setCancelable(false)
    }

    override fun onStart() {
        super.onStart()
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogThemeFlipKeyboard)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventLoggingManager.logScreenEvent(screenName = "feedback_view", amplitudeParams = null)
        EventLoggingManager.firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, "feedback_view")
            param(FirebaseAnalytics.Param.SCREEN_CLASS, FeedbackDialogFragment::class.java.simpleName)
        }

        with(binding) {
            secondText.setOnClickListener(object: ThrottledOnClickListener(500L) {
                override fun onThrottledClick(v: View) {
                    // The next dialog goes on the activity's fragment manager, not this fragment's
                    // child manager, so it stays up after this dialog is dismissed two lines
                    // later.
                    FeedbackDenyDialogFragment().show(requireActivity().supportFragmentManager, "FeedbackDenyDialogFragment")
                    // The no and yes paths write the same value 2; the later path below never
                    // touches this preference.
                    viewModel.preferences.lastRequestFeedbackCount = 2
                    dismissAllowingStateLoss()
                    EventLoggingManager.logEvent(EventType.FEEDBACK_NO_TOUCH, null)
                }
            })

            firstText.setOnClickListener(object: ThrottledOnClickListener(500L) {
                override fun onThrottledClick(v: View) {
                    FeedbackRateDialogFragment().show(requireActivity().supportFragmentManager, "FeedbackRateDialogFragment")
                    viewModel.preferences.lastRequestFeedbackCount = 2
                    dismissAllowingStateLoss()
                    EventLoggingManager.logEvent(EventType.FEEDBACK_YES_TOUCH, null)
                }
            })

            thirdText.setOnClickListener(object: ThrottledOnClickListener(500L) {
                override fun onThrottledClick(v: View) {
                    // This is the only path that opens no further dialog and leaves
                    // lastRequestFeedbackCount as it was.
                    dismissAllowingStateLoss()
                    EventLoggingManager.logEvent(EventType.FEEDBACK_LATER_TOUCH, null)
                }
            })
        }
    }

    companion object
}
