/*
 * Onboarding description page that only shows its layout and logs OB_FIRST_PAGE_VIEW each time
 * refreshData runs. Unlike the Bible version step, it extends BaseFragment directly and has no
 * injected fields.
 */
package team.pitstops.devout.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import team.pitstops.devout.R
import team.pitstops.devout.analytics.events.EventLoggingManager
import team.pitstops.devout.analytics.events.EventType
import team.pitstops.devout.binding.BaseFragment
import team.pitstops.devout.databinding.FragmentOnboardingDescriptionBinding

class OnBoardingDescriptionFragment : BaseFragment<FragmentOnboardingDescriptionBinding>(R.layout.fragment_onboarding_description) {

    override fun refreshData() {
        // A null parameter map is passed, so the event carries no extra properties.
        EventLoggingManager.logEvent(EventType.OB_FIRST_PAGE_VIEW, null)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The base call's return value is dropped, and the binding's root is returned as the view.
        return binding.root
    }
}
