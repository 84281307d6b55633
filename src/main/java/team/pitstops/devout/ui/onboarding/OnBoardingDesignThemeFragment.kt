/*
 * Lets the user choose between two design themes during onboarding and writes the choice straight
 * into preferences. When the view is created, it forces the stored theme to Floral, binds Floral
 * as the default card and Basic as the alternative, and marks the default card selected. Each
 * card's click listener flips the binding's selection flag and stores that card's theme. Opening
 * this page therefore replaces any earlier stored theme with Floral.
 */
package team.pitstops.devout.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import team.pitstops.devout.R
import team.pitstops.devout.analytics.events.EventLoggingManager
import team.pitstops.devout.analytics.events.EventType
import team.pitstops.devout.databinding.FragmentOnboardingDesignThemeBinding
import team.pitstops.devout.models.DesignTheme
import team.pitstops.devout.persistence.preferences.Preferences

@AndroidEntryPoint
class OnBoardingDesignThemeFragment() : Hilt_OnBoardingDesignThemeFragment<FragmentOnboardingDesignThemeBinding>(
    R.layout.fragment_onboarding_design_theme
) {

    @Inject
    lateinit var preferences: Preferences

    override fun refreshData() {
        // Logs the second-page view event with no parameters.
        EventLoggingManager.logEvent(EventType.OB_SECOND_PAGE_VIEW, null)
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
        super.onViewCreated(view, savedInstanceState)

        // This runs before the stored theme is read back on the next line, so the default card
        // shows Floral whatever was stored before.
        preferences.designTheme = DesignTheme.Floral
        binding.setDefaultTheme(preferences.designTheme)
        binding.setAlternativeTheme(DesignTheme.Basic)
        binding.setDefaultThemeSelected(true)

        // The listeners store the themes held in the binding rather than constants, so changing
        // the assignments above also changes what gets saved.
        binding.defaultThemeCard.root.setOnClickListener {
            binding.setDefaultThemeSelected(true)
            preferences.designTheme = binding.defaultTheme
        }
        binding.alternativeThemeCard.root.setOnClickListener {
            binding.setDefaultThemeSelected(false)
            preferences.designTheme = binding.alternativeTheme
        }
    }

}
