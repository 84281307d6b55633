package team.pitstops.devout.ui.more.bibleversion

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import team.pitstops.devout.R
import team.pitstops.devout.analytics.events.EventLoggingManager
import team.pitstops.devout.analytics.events.EventType
import team.pitstops.devout.databinding.FragmentBibleVersionSettingBinding
import team.pitstops.devout.extensions.deviceLanguage
import team.pitstops.devout.models.BibleType
import team.pitstops.devout.ui.main.MainViewModel
import team.pitstops.devout.utils.TextUtils

@AndroidEntryPoint
class BibleVersionSettingFragment : Hilt_BibleVersionSettingFragment<FragmentBibleVersionSettingBinding>(
    R.layout.fragment_bible_version_setting
), BibleVersionSettingAdapter.Delegate {
    /**
     * Scoped to the activity, so the preferences here are the same ones other screens of that
     * activity read.
     */
    private val viewModel: MainViewModel by activityViewModels()

    override fun onVersionSelected(bibleType: BibleType) {
        binding.copyright.visibility = if (bibleType.showCopyright) View.VISIBLE else View.GONE
        updateCopyright(bibleType)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view returned by super is discarded and binding.root is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // When deviceLanguage() equals the Korean language code, only KJV is offered. Otherwise KJV, NIV
            // and ESV are offered.
            adapter = BibleVersionSettingAdapter(
                delegate = this@BibleVersionSettingFragment,
                defaultVersion = viewModel.preferences.bibleType,
                versions = if (deviceLanguage() == Locale.KOREA.language) listOf(BibleType.KJV) else listOf(BibleType.KJV, BibleType.NIV, BibleType.ESV)
            )

            // This matches what onVersionSelected does, so the initial screen agrees with the
            // stored preference.
            binding.copyright.visibility = if (viewModel.preferences.bibleType.showCopyright) View.VISIBLE else View.GONE
            updateCopyright(viewModel.preferences.bibleType)

            backIcon.setOnClickListener {
                findNavController().navigateUp()
            }

            cancelButton.setOnClickListener {
                DEFAULT_VALUE

                // Writing only on a real change keeps lastRefreshedAt and the synced properties
                // untouched when the user confirms the same version.
                if (viewModel.preferences.bibleType != adapter?.selectedVersion) {
                    viewModel.apply {
                        // If the adapter is null, the saved value falls back to KJV.
                        preferences.bibleType = adapter?.selectedVersion ?: BibleType.KJV
                        // Content cached for the previous version is no longer valid
                        preferences.lastRefreshedAt = null

                        userPropertiesManager.syncUserProperties()
                    }
                }

                findNavController().navigateUp()
                // Logged on every exit through this button, changed or not. The name is lowercased
                // with an English locale, so KJV becomes kjv whatever the device locale is.
                EventLoggingManager.logEvent(
                    eventType = EventType.MORE_BIBLE_VERSION_DONE,
                    params = mapOf(
                        Pair("bible_version", adapter?.selectedVersion?.name?.lowercase(Locale.ENGLISH))
                    )
                )
            }
        }
    }

    /**
     * The lambda opens the NIV or ESV license screen to match the type and does nothing for KJV.
     */
    private fun updateCopyright(type: BibleType) {
        with(binding.copyright) {
            // LinkMovementMethod is needed so that clickable spans in the text react to taps.
            movementMethod = LinkMovementMethod.getInstance()
            setText(TextUtils.getBibleCopyrightSpannable(this@BibleVersionSettingFragment.resources, type) {
                when (type) {
                    BibleType.KJV -> { }
                    BibleType.NIV -> {
                        findNavController().navigate(ActionOnlyNavDirections(R.id.action_bibleVersionSettingFragment_to_bibleNIVLicenseFragment))
                    }
                    BibleType.ESV -> {
                        findNavController().navigate(ActionOnlyNavDirections(R.id.action_bibleVersionSettingFragment_to_bibleESVLicenseFragment))
                    }
                }
            }, TextView.BufferType.SPANNABLE)
        }
    }

    /**
     * This screen has nothing to reload.
     */
    override fun refreshData() {}

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
