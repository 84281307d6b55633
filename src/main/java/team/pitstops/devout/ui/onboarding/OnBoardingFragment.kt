/*
 * Hosts the onboarding pager, choosing its pages from remote config, and drives it with one next
 * button and the system back key. The pager and its page-change callback run before the first call
 * to the next button or back. The next button advances the pager and logs an event keyed by
 * position. On the last page it syncs user properties, marks onboarding done and navigates home.
 * Back steps to the previous page, or finishes the activity from the first page.
 */
package team.pitstops.devout.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import team.pitstops.devout.R
import team.pitstops.devout.analytics.events.EventLoggingManager
import team.pitstops.devout.analytics.events.EventType
import team.pitstops.devout.databinding.FragmentOnboardingBinding
import team.pitstops.devout.extensions.deviceLanguage
import team.pitstops.devout.ui.main.MainActivity
import team.pitstops.devout.ui.main.MainViewModel

@AndroidEntryPoint
class OnBoardingFragment: Hilt_OnBoardingFragment<FragmentOnboardingBinding>(R.layout.fragment_onboarding) {

    companion object {
        const val initialPage = 0
    }

    private val mainViewModel: MainViewModel by activityViewModels()

    override fun refreshData() {
        EventLoggingManager.logScreenEvent<OnBoardingFragment>("OnBoarding", null)
    }


    /**
     * This is built lazily, so remote config is first read when onViewCreated attaches the
     * adapter. The theme page is always last, and each enabled flag prepends one page, which gives
     * one to three pages. With both flags on, the order is description, Bible version, theme; with
     * only the Bible flag on, it is Bible version, theme.
     */
    private val pagerAdapter: OnBoardingPagerAdapter by lazy {
        val pages = mutableListOf<Fragment>(
            OnBoardingDesignThemeFragment()
        )

        if (mainViewModel.remoteConfigService.isBibleVersionOnBoardingEnabled())
            pages.add(0, OnBoardingBibleVersionFragment())

        if (mainViewModel.remoteConfigService.remoteConfig.getBoolean("show_onboarding_01")) {
            // This is inserted at index 0 after the Bible version page, so the description page
            // comes first.
            pages.add(0, OnBoardingDescriptionFragment())
        }
        OnBoardingPagerAdapter(this, pages)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Unless the device language equals the Korean language code, the stored bible type is overwritten with
        // the remote default. This happens before the adapter is attached.
        if (deviceLanguage() != Locale.KOREA.language) {
            mainViewModel.preferences.bibleType = mainViewModel.remoteConfigService.getDefaultBibleType()
        }

        binding.pager.adapter = pagerAdapter

        val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                when (position) {
                    // Kotlin uses the first matching branch, so the last-page check wins. With two
                    // pages, position 1 shows "done" rather than "select", and with one page,
                    // position 0 shows "done".
                    pagerAdapter.itemCount - 1 -> {
                        binding.nextButton.text = requireContext().getString(R.string.onboarding_done)
                    }
                    0 -> {
                        binding.nextButton.text = requireContext().getString(R.string.onboarding_next)
                    }
                    1 -> {
                        binding.nextButton.text = requireContext().getString(R.string.onboarding_select)
                    }
                }
            }
        }

        binding.pager.registerOnPageChangeCallback(onPageChangeCallback)
        binding.pageIndicator.setViewPager(binding.pager)

        binding.nextButton.setOnClickListener {
            // The last page is checked first, so on a one-page pager the first tap finishes
            // onboarding. The events below follow the position, not the page type.
            if (binding.pager.currentItem == pagerAdapter.itemCount - 1) {
                EventLoggingManager.logEvent(EventType.OB_SECOND_PAGE_TOUCH, null)
                mainViewModel.userPropertiesManager.syncUserProperties()
                // The onboarding-done flag is set before navigating away.
                mainViewModel.preferences.isDoneOnBoarding = true
                findNavController().navigate(ActionOnlyNavDirections(R.id.actionToHome))
                (this@OnBoardingFragment.activity as? MainActivity)?.setGuidelineRatio(.0f)
            }
            else if (binding.pager.currentItem == 0) {
                binding.pager.currentItem += 1
                EventLoggingManager.logEvent(EventType.OB_FIRST_PAGE_TOUCH, null)
            }
            else if (binding.pager.currentItem == 1) {
                binding.pager.currentItem += 1
                EventLoggingManager.logEvent(EventType.OB_BIBLE_VERSION_DONE_TOUCH,
                    mapOf("bible_version" to mainViewModel.preferences.bibleType.name.lowercase()))
            }
        }

        (activity as? MainActivity)?.setGuidelineRatio(1.0f)

        // The callback is tied to viewLifecycleOwner, so it is removed with the view. It is
        // created enabled, so it handles every back press while the page is shown.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object: OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                val pager = binding.pager
                val previousIndex = pager.currentItem - 1
                // At the first page the whole activity is finished instead of popping the
                // navigation stack.
                if (pager.currentItem <= 0) {
                    requireActivity().finish()
                }
                else {
                    pager.currentItem = previousIndex
                }
            }

        })
    }
}
