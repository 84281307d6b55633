/*
 * Shows a swipeable pager of prayer history details, opened on the tapped entry. newIntent packs
 * the list and start position into extras. onCreate reads them back, builds one detail fragment
 * per history, and keeps the bound history and background color in step with the selected page.
 * Leaving the screen asks the ad service to load a native banner.
 */
package team.pitstops.devout.ui.history.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.skydoves.bundler.bundle
import dagger.hilt.android.AndroidEntryPoint
import team.pitstops.devout.R
import team.pitstops.devout.analytics.events.EventLoggingManager
import team.pitstops.devout.databinding.ActivityHistoryDetailBinding
import team.pitstops.devout.extensions.getColorCompat
import team.pitstops.devout.models.PrayerForm.AFTERNOON_CHECKIN
import team.pitstops.devout.models.PrayerForm.MORNING_VERSE
import team.pitstops.devout.models.PrayerForm.NIGHT_VERSE
import team.pitstops.devout.models.entities.PrayerHistory

@AndroidEntryPoint
class HistoryDetailActivity : Hilt_HistoryDetailActivity<ActivityHistoryDetailBinding>(R.layout.activity_history_detail) {
    companion object {
        /**
         * Both extras are needed, because onCreate requires the histories list and reads the
         * position from the same keys.
         */
        @JvmStatic
        fun newIntent(context: Context, histories: List<PrayerHistory>, position: Int): Intent =
            Intent(context, HistoryDetailActivity::class.java)
                .putParcelableArrayListExtra("EXTRA_HISTORIES", ArrayList(histories))
                .putExtra("EXTRA_POSITION", position)
    }

    private val viewModel by viewModels<HistoryDetailViewModel>()
    /**
     * If the extra is missing, the pager opens on the first history.
     */
    private val position: Int by bundle("EXTRA_POSITION", 0)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventLoggingManager.logScreenEvent<HistoryDetailActivity>(screenName = "HistoriesDetail")

        // Reads the histories extra according to its element type
        @Suppress("UNCHECKED_CAST")
        val histories = requireNotNull(
                when {
                    String::class.java.isAssignableFrom(PrayerHistory::class.java) ->
                        intent.getStringArrayListExtra("EXTRA_HISTORIES")
                    CharSequence::class.java.isAssignableFrom(PrayerHistory::class.java) ->
                        intent.getCharSequenceArrayListExtra("EXTRA_HISTORIES")
                    // newIntent stores the list with putParcelableArrayListExtra, so PrayerHistory
                    // is Parcelable and the list is read back here as Parcelables.
                    Parcelable::class.java.isAssignableFrom(PrayerHistory::class.java) ->
                        intent.getParcelableArrayListExtra<Parcelable>("EXTRA_HISTORIES")
                    else -> throw IllegalArgumentException(
                            "Illegal value type ${PrayerHistory::class.java} for key \"EXTRA_HISTORIES\"")
                } as ArrayList<PrayerHistory>?
        )

        // Data binding
        binding.apply {
            lifecycleOwner = this@HistoryDetailActivity
            // A position extra outside the list makes this index throw.
            history = histories[position]
        }

        binding.pager.let { pagerView ->
            pagerView.setPageTransformer { page, position ->
                page.translationX = -position
            }

            pagerView.adapter = HistoryDetailPagerAdapter(this, histories.map { history ->
                HistoryDetailFragment().apply {
                    // Each fragment receives its own history through arguments taken from a
                    // throwaway Intent's extras bundle.
                    val extrasIntent = Intent()
                    extrasIntent.putExtra(HistoryDetailFragment.EXTRA_HISTORY, history)
                    arguments = extrasIntent.extras
                }
            })

            pagerView.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    val history = histories[position]
                    binding.history = history
                    // Each prayer form has its own background color, and any form not listed keeps
                    // the current background.
                    when (history.prayerForm) {
                        MORNING_VERSE -> binding.root.setBackgroundColor(
                                getColorCompat(R.color.material_color_light_green_50))
                        NIGHT_VERSE -> binding.root.setBackgroundColor(
                                getColorCompat(R.color.material_color_blue_grey_50))
                        AFTERNOON_CHECKIN -> binding.root.setBackgroundColor(getColorCompat(R.color.material_color_amber_50))
                    }
                }
            })

            // Without smooth scrolling, the pager jumps straight to the tapped entry.
            pagerView.setCurrentItem(position, false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Each time this activity is destroyed, the view model's ad service is asked to load a
        // native banner.
        viewModel.admobLoadService.loadNativeBannerThird()
    }
}
