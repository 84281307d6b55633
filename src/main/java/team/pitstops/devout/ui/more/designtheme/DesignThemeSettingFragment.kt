/*
 * Lets the user pick a design theme from a list and save it with an apply button. The adapter is
 * seeded from the stored theme, or Basic when none is stored, and holds the choice only in memory
 * while rows are tapped. Apply writes the adapter's selection to preferences, logs it, syncs user
 * properties and leaves the screen. The back icon leaves without saving.
 */
package team.pitstops.devout.ui.more.designtheme

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import team.pitstops.devout.R
import team.pitstops.devout.analytics.events.EventLoggingManager
import team.pitstops.devout.analytics.events.EventType
import team.pitstops.devout.analytics.properties.UserPropertiesManager
import team.pitstops.devout.databinding.FragmentDesignThemeSettingBinding
import team.pitstops.devout.models.DesignTheme
import team.pitstops.devout.persistence.preferences.Preferences

@AndroidEntryPoint
class DesignThemeSettingFragment : Hilt_DesignThemeSettingFragment<FragmentDesignThemeSettingBinding>(R.layout.fragment_design_theme_setting) {

    @Inject
    lateinit var preferences: Preferences

    @Inject
    lateinit var userPropertiesManager: UserPropertiesManager

    /**
     * Empty, so a refresh of this screen reloads nothing and logs no view event.
     */
    override fun refreshData() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The view returned by the base call is dropped, and the binding's root is used as the
        // fragment's view.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {
            backIcon.setOnClickListener { findNavController().navigateUp() }

            val currentTheme = preferences.designTheme ?: DesignTheme.Basic
            adapter = DesignThemeSettingAdapter(currentTheme)

            applyButton.setOnClickListener {
                // This must come before logging, because the event payload reads the theme back
                // from preferences. If the binding's adapter is null, null is stored.
                preferences.designTheme = adapter?.selectedTheme

                EventLoggingManager.logEvent(
                    EventType.MORE_DESIGN_THEME_DONE_TOUCH, mapOf(
                        "design_theme" to preferences.designTheme?.name?.lowercase(Locale.US),
                    )
                )

                userPropertiesManager.syncUserProperties()
                // Runs only after the preference write, the event and the sync, so the screen is
                // left with the choice already stored.
                findNavController().navigateUp()
            }
        }
    }
}
