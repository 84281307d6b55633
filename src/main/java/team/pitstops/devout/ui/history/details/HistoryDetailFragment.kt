/*
 * Shows one saved prayer history record. The record comes in as a non-null bundle argument, is
 * bound into the data-binding layout, and its start time is formatted in the device's time zone.
 * Once the view exists, and only if the expose checker says its delay has passed, a native banner
 * is loaded and bound into the detail frame, with a style chosen by prayer form. Tearing down the
 * view asks for another banner load, and the close icon finishes the host activity.
 */
package team.pitstops.devout.ui.history.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.skydoves.bundler.bundleNonNull
import dagger.hilt.android.AndroidEntryPoint
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlin.LazyThreadSafetyMode
import team.pitstops.devout.R
import team.pitstops.devout.admob.BannerStyle
import team.pitstops.devout.analytics.events.EventLoggingManager
import team.pitstops.devout.databinding.FragmentHistoryDetailBinding
import team.pitstops.devout.models.PrayerForm
import team.pitstops.devout.models.entities.PrayerHistory

@AndroidEntryPoint
class HistoryDetailFragment : Hilt_HistoryDetailFragment<FragmentHistoryDetailBinding>(R.layout.fragment_history_detail) {

    private val viewModel by viewModels<HistoryDetailViewModel>()
    /**
     * Read lazily with no locking, so it is only safe to use from the main thread. The argument
     * must be supplied under EXTRA_HISTORY before first access.
     */
    private val history by lazy(LazyThreadSafetyMode.NONE){ bundleNonNull<PrayerHistory>(EXTRA_HISTORY).value }

    override fun refreshData() {
        EventLoggingManager.logScreenEvent<HistoryDetailFragment>("History_Detail")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding.apply {
            // Ties the layout's bound expressions to the view's lifecycle rather than the
            // fragment's, so they stop updating once the view is destroyed.
            lifecycleOwner = viewLifecycleOwner
            history = this@HistoryDetailFragment.history
        }
        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.admobLoadService.loadNativeBannerThird()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the delay has not passed, no ad is bound, but the date text and close listener
        // below are still set.
        if (viewModel.checker.isExposeDelayPassed()){
            // Each form picks its own load call and colour. For example, NIGHT_VERSE loads the
            // fourth banner and binds the admob_ad_unit_native_third entry in BLUE. If the map has
            // no entry for the key, the safe call skips binding.
            when(history.prayerForm){
                PrayerForm.MORNING_VERSE -> {
                    viewModel.admobLoadService.loadNativeBannerThird()
                    val frameLayout = binding.detailFrame
                    viewModel.admobLoadService.bannerUnitMap[2131886259]
                            ?.bindNativeAdView(this, frameLayout, BannerStyle.YELLOW)
                }
                PrayerForm.AFTERNOON_CHECKIN -> {
                    viewModel.admobLoadService.loadNativeBannerSecond()
                    val frameLayout = binding.detailFrame
                    viewModel.admobLoadService.bannerUnitMap[2131886259]
                            ?.bindNativeAdView(this, frameLayout, BannerStyle.RED)
                }
                PrayerForm.NIGHT_VERSE -> {
                    viewModel.admobLoadService.loadNativeBannerFourth()
                    val frameLayout = binding.detailFrame
                    viewModel.admobLoadService.bannerUnitMap[R.string.admob_ad_unit_native_third]
                            ?.bindNativeAdView(this, frameLayout, BannerStyle.BLUE)
                }
            }
        }
        binding.apply {
            // The pattern comes from a string resource. prayerStartedAt is epoch milliseconds,
            // turned into a local date-time in the system zone, so the same record shows a
            // different clock time in another zone.
            dateText.text = DateTimeFormatter
                    .ofPattern(requireContext().getString(R.string.log_uploading_format))
                    .format(Instant.ofEpochMilli(this@HistoryDetailFragment.history.prayerStartedAt).atZone(ZoneId.systemDefault()).toLocalDateTime())
            detailIcon.setOnClickListener {
                // Closes the whole activity, not just this fragment.
                activity?.finish()
            }
        }
    }

    companion object {
        const val EXTRA_HISTORY = "EXTRA_HISTORY"
    }
}
