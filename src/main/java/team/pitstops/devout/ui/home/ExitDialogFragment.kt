/*
 * Shows an exit-confirmation dialog over the home screen and shares the activity-scoped
 * HomeViewModel to reach its ad service and expose checker. When the view is created, it binds a
 * native ad into the container if the expose delay has passed. Tapping the title dismisses the
 * dialog, and tapping the message finishes the whole activity. Each resume logs a screen event to
 * Amplitude and Firebase and resizes the window, and destroying the view starts another native
 * banner load.
 */
package team.pitstops.devout.ui.home

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.amplitude.api.Amplitude
import com.google.firebase.analytics.ktx.logEvent
import com.skydoves.bindables.BindingDialogFragment
import team.pitstops.devout.R
import team.pitstops.devout.analytics.events.EventLoggingManager
import team.pitstops.devout.databinding.DialogFragmentExitBinding
import team.pitstops.devout.extensions.getColorCompat
import team.pitstops.devout.extensions.dpToPx
import team.pitstops.devout.extensions.windowSize
import timber.log.Timber

class ExitDialogFragment :
    BindingDialogFragment<DialogFragmentExitBinding>(R.layout.dialog_fragment_exit) {
    /**
     * activityViewModels returns the instance scoped to the host activity, so this dialog sees the
     * same ad service and checker state as the home screen.
     */
    private val viewModel: HomeViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A new native banner load starts every time the dialog's view is torn down, whether or
        // not an ad was shown in it.
        viewModel.admobLoadService.loadNativeBannerWithVideo()
    }

    override fun onResume() {
        super.onResume()

        Timber.d("ScreenEvent: Exit, amplitudeParams: null")
        Amplitude.getInstance().logEvent("Exit", null)
        EventLoggingManager.firebaseAnalytics.logEvent("screen_view") {
            param("screen_name", "Exit")
            param("screen_class", ExitDialogFragment::class.java.simpleName)
        }

        // The width is the activity window width minus 40dp, so a 1080px window at 3x density
        // gives 1080 - 120 = 960px, and the height wraps content; this runs in onResume because by
        // then the dialog window exists.
        dialog?.window?.let { window ->
            window.setLayout(
                requireActivity().windowSize().width - requireContext().dpToPx(40),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        // A transparent window background means only the layout's own background is visible around
        // the content.
        dialog?.window?.setBackgroundDrawable(
            ColorDrawable(requireContext().getColorCompat(android.R.color.transparent))
        )
    }

    override fun onStart() {
        super.onStart()

        setStyle(STYLE_NO_TITLE, R.style.AppTheme_Dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The ad is loaded and bound only once the checker reports the delay has passed; otherwise
        // the container is left as inflated.
        if (viewModel.checker.isExposeDelayPassed()) {
            viewModel.admobLoadService.loadNativeBannerWithVideo()
            viewModel.admobLoadService.bindNativeMediumAdView(
                R.string.admob_native_banner, viewLifecycleOwner, binding.container
            )
        }

        binding.apply {
            // dismissAllowingStateLoss does not throw if the host state was already saved.
            titleView.setOnClickListener { dismissAllowingStateLoss() }
            messageView.setOnClickListener { requireActivity().finish() }
        }
    }

    companion object
}
