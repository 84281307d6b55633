/*
 * Onboarding step where the user picks a Bible version. The list is built from the version stored
 * in the preferences of the activity-scoped MainViewModel. This fragment acts as the adapter's
 * delegate, so each new choice is written back to those preferences right away, with no confirm
 * step. refreshData sends a screen_view event for this screen to Firebase Analytics.
 */
package team.pitstops.devout.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.google.firebase.analytics.ktx.ParametersBuilder
import dagger.hilt.android.AndroidEntryPoint
import team.pitstops.devout.R
import team.pitstops.devout.analytics.events.EventLoggingManager
import team.pitstops.devout.databinding.FragmentOnboardingBibleVersionBinding
import team.pitstops.devout.extensions.dpToPx
import team.pitstops.devout.models.BibleType
import team.pitstops.devout.ui.custom.ItemSpaceDecoration
import team.pitstops.devout.ui.main.MainActivity
import team.pitstops.devout.ui.main.MainViewModel
import timber.log.Timber

@AndroidEntryPoint
class OnBoardingBibleVersionFragment : Hilt_OnBoardingBibleVersionFragment<FragmentOnboardingBibleVersionBinding>(R.layout.fragment_onboarding_bible_version),
    BibleVersionAdapter.Delegate {

    /**
     * Scoped to the activity, so this MainViewModel instance and its preferences are shared with
     * the other fragments of that activity.
     */
    private val mainViewModel: MainViewModel by activityViewModels()

    /*
       BibleVersionAdapter.Delegate
     */

    /*
       onVersionSelected
        - BibleVersionAdapter에서는 아이템 클릭 처리 할 때 호출한다.
        - 즉, 유저가 KJV/NIV/ESV 중에 하나를 선택하면
            - 불리는 곳이 onVersionSelected()
     */
    override fun onVersionSelected(bibleType: BibleType) {
        // The write happens on every change, so leaving the screen at any point keeps the last row
        // chosen.
        mainViewModel.preferences.bibleType = bibleType
    }

    /*
      onCreateView()
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }
    
    /*
      onViewCreated()
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? MainActivity)?.setGuidelineRatio(1f)

        binding.versionList.run {
            // This stored value sets both the order of the list and the row that starts checked,
            // following the adapter's versions rule.
            val preferredBibleType = mainViewModel.preferences.bibleType
            
            adapter = BibleVersionAdapter(this@OnBoardingBibleVersionFragment, preferredBibleType)
            // 12 dp converted to pixels with the context sets the space
            // between items.
            addItemDecoration(ItemSpaceDecoration(requireContext().dpToPx(12)))
        }

    }

    /*
      refreshData()
     */
    override fun refreshData() {
        // This is a debug log only; the analytics event itself is sent just below.
        Timber.d("ScreenEvent: ob_bible_version_view, amplitudeParams: null")
        EventLoggingManager.firebaseAnalytics.logEvent("screen_view", ParametersBuilder().apply {
            // screen_view with screen_name and screen_class is Firebase Analytics' standard screen
            // event. Here screen_class is this fragment's simple class name.
            param("screen_name", "ob_bible_version_view")
            param("screen_class", OnBoardingBibleVersionFragment::class.java.simpleName)
        }.bundle)
    }
}
