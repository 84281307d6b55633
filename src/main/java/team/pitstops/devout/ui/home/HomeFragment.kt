/*
 * Runs the home screen: a horizontal carousel of today's prayer sessions, whose page decides the
 * background and ad banner colors, plus share, exit-on-back and feedback prompts. onViewCreated
 * fills the adapter from the view model's session list, wires the listeners and records whether
 * the screen was opened from a locked afternoon alarm. onResume refreshes the data, then after 500
 * ms scrolls either to position 1 for that alarm case or to the first open session. onStart may
 * show the feedback dialog. Locked afternoon check-in sessions are skipped both when choosing a
 * page and when tapped.
 */
package team.pitstops.devout.ui.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.ktx.logEvent
import com.trello.lifecycle4.android.lifecycle.kotlin.bindToLifecycle
import com.yarolegovich.discretescrollview.DiscreteScrollView
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import team.pitstops.devout.R
import team.pitstops.devout.admob.AdmobNativeBannerUnit
import team.pitstops.devout.admob.BannerStyle
import team.pitstops.devout.analytics.events.EventLoggingManager
import team.pitstops.devout.analytics.events.EventType
import team.pitstops.devout.databinding.FragmentHomeBinding
import team.pitstops.devout.extensions.ThrottledOnClickListener
import team.pitstops.devout.extensions.daysAfterFirstOpenApp
import team.pitstops.devout.extensions.getColorCompat
import team.pitstops.devout.models.DesignTheme
import team.pitstops.devout.models.PrayerForm
import team.pitstops.devout.models.PrayerSession
import team.pitstops.devout.persistence.preferences.liveData
import team.pitstops.devout.ui.custom.AlertSnackBar
import team.pitstops.devout.ui.feedback.FeedbackDialogFragment
import team.pitstops.devout.ui.prayer.PrayerActivity
import team.pitstops.devout.ui.prayer.PrayerPath
import team.pitstops.devout.ui.share.ShareActivity
import timber.log.Timber

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment<FragmentHomeBinding>(R.layout.fragment_home), PrayerSessionAdapter.Delegate {

    val viewModel: HomeViewModel by viewModels()

    /**
     * Set in onViewCreated only when the activity intent names the afternoon check-in and that
     * session is locked. onResume reads it once, jumps to position 1 and clears it, so later
     * resumes use the open-session search instead.
     */
    private var fromAlarm = false

    /**
     * Assigned in onViewCreated. The preference observer reads it, so it must be set before that
     * observer fires.
     */
    lateinit var prayerSessionAdapter: PrayerSessionAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The view lifecycle owner lets data-binding expressions that read view model live data
        // update themselves.
        with(binding) {
            lifecycleOwner = viewLifecycleOwner
            setVm(viewModel)
            return root
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Asks the ad service to load the fifth native banner again as the view is torn down.
        viewModel.admobLoadService.loadNativeBannerFifth()
    }

    override fun onResume() {
        super.onResume()

        viewModel.refreshPrayerSessionList()

        viewModel.userPropertiesManager.syncUserProperties()

        // Redraws every carousel page from the adapter's own session list.
        binding.carousel.adapter?.notifyDataSetChanged()

        // Move to the first session that is still open once the list has settled
        Single.just(Unit)
            .delay(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .bindToLifecycle(viewLifecycleOwner)
            .subscribe({
                // In the alarm case the target is fixed at position 1, whatever the session list
                // holds.
                if (fromAlarm) {
                    binding.carousel.scrollToPosition(1)
                    fromAlarm = false
                } else {
                    // Walks the sessions in order and skips done ones and the afternoon check-in
                    // while it is locked. It also skips every session once the fragment is
                    // detached. The first index that remains is scrolled to, and return@subscribe
                    // ends the search. For example, [done, locked afternoon, open] scrolls to 2. A
                    // null list, or one where every session is skipped, leaves the carousel where
                    // it is.
                    viewModel.sessionsLiveData.value?.let { sessions ->
                        sessions.forEachIndexed { i, prayerSession ->
                            if (prayerSession.done) return@forEachIndexed

                            val isLocked = prayerSession.type == PrayerForm.AFTERNOON_CHECKIN &&
                                viewModel.preferences.afternoonCheckInLocked

                            if (isLocked || !isAdded || context == null) return@forEachIndexed

                            binding.carousel.scrollToPosition(i)
                            return@subscribe
                        }
                    }
                }
            }, {})
    }

    override fun onStart() {
        super.onStart()
        // request feedback
        if (!isAdded) return
        var requestCount = viewModel.preferences.lastRequestFeedbackCount
        // There is no prompt when user properties are absent.
        val completedCount = viewModel.preferences.userProperties?.prayerCompletedCount ?: return
        // The count allows at most two prompts: counts 0 and 1 pass, and after the second prompt
        // the count is 2 and the check fails. Both thresholds come from remote config. With
        // thresholds of 5 sessions and 3 days, a user with 5 completed prayers on day 3 is asked.
        if (requestCount < 2 && completedCount >= viewModel.remoteConfigService.remoteConfig.getLong("request_review_again_sessions") &&
            viewModel.preferences.daysAfterFirstOpenApp >= viewModel.remoteConfigService.remoteConfig.getLong("request_review_again_days")) {
            FeedbackDialogFragment().show(childFragmentManager, "FeedbackDialogFragment")
            // The pre-increment stores the new value, for example 1 becomes 2.
            viewModel.preferences.lastRequestFeedbackCount = ++requestCount
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The banner is only loaded and bound when the exposure delay has passed and the remote
        // flag is on. The page listener below then recolors homeFrame.
        if (viewModel.checker.isExposeDelayPassed() && viewModel.checker.remoteConfig.getBoolean("ad_expose_home_view")) {
            viewModel.admobLoadService.loadNativeBannerFifth()
            viewModel.admobLoadService.bindNativeBannerFifth(this, binding.homeFrame, BannerStyle.YELLOW)
        }

        with(binding) {
            carousel.addOnItemChangedListener(DiscreteScrollView.OnItemChangedListener<RecyclerView.ViewHolder> { _, position ->
                if (!isAdded) return@OnItemChangedListener

                // Position 0 maps to yellow, 1 to red and every later position to blue. The
                // background below uses the same three-way split.
                when (position) {
                    0 -> AdmobNativeBannerUnit.applyBannerStyle(homeFrame, BannerStyle.YELLOW)
                    1 -> AdmobNativeBannerUnit.applyBannerStyle(homeFrame, BannerStyle.RED)
                    else -> AdmobNativeBannerUnit.applyBannerStyle(homeFrame, BannerStyle.BLUE)
                }

                when (position) {
                    0 -> root.setBackgroundColor(requireContext().getColorCompat(R.color.background_study_of_bible))
                    1 -> root.setBackgroundColor(requireContext().getColorCompat(R.color.background_difficulties))
                    else -> root.setBackgroundColor(requireContext().getColorCompat(R.color.background_basic))
                }
            })

            // The adapter takes a snapshot of the preferences at creation. The design theme falls
            // back to Basic when it is unset.
            val adapter = PrayerSessionAdapter(
                todayPrayerVerseString = viewModel.preferences.todayPrayerVerseString,
                delegate = this@HomeFragment,
                designTheme = viewModel.preferences.designTheme ?: DesignTheme.Basic,
                afternoonCheckInLocked = viewModel.preferences.afternoonCheckInLocked
            ).also { adapter ->
                adapter.sessions.clear()
                // Requires sessionsLiveData to hold a value before the view is created; a null
                // value throws here.
                adapter.sessions.addAll(viewModel.sessionsLiveData.value!!)
                adapter.notifyDataSetChanged()
            }

            prayerSessionAdapter = adapter

            carousel.adapter = adapter

            // The same snap helper goes to the page indicator, so the indicator follows the
            // snapped page.
            val snapHelper = PagerSnapHelper().also { snapHelper ->
                snapHelper.attachToRecyclerView(carousel)
            }

            pageIndicator.attachToRecyclerView(carousel, snapHelper)

            // When the lock preference changes, only the afternoon check-in item is rebound.
            // indexOfFirst gives -1 when the list has no such session, and that case is skipped.
            viewModel.preferences.liveData("afternoon_check_in_locked", viewModel.preferences.afternoonCheckInLocked).observe(viewLifecycleOwner) { isLocked ->
                prayerSessionAdapter.afternoonCheckInLocked = isLocked
                val afternoonIndex = prayerSessionAdapter.sessions.indexOfFirst { it.type == PrayerForm.AFTERNOON_CHECKIN }
                if (afternoonIndex != -1) {
                    prayerSessionAdapter.notifyItemChanged(afternoonIndex)
                }
            }
            share.setOnClickListener(object : ThrottledOnClickListener(500) {
                override fun onThrottledClick(v: View) {
                    // This is null when the session list is null. The share screen opens only when
                    // history exists. Otherwise a snackbar appears, anchored to the activity's
                    // fab, and only if that view exists.
                    val currentSession: PrayerForm? = viewModel.sessionsLiveData.value?.get(carousel.currentItem)?.type
                    if (viewModel.hasHistoryLiveData.value == true) {
                        startActivity(Intent(requireContext(), ShareActivity::class.java).apply {
                            putExtra("extra_prayer_form", currentSession)
                        })
                    } else {
                        activity?.findViewById<View>(R.id.fab)?.let { fab ->
                            AlertSnackBar(
                                view = root,
                                message = requireContext().getString(R.string.home_share_warning_toast),
                                resParams = AlertSnackBar.ResourceParams(
                                    iconResId = R.drawable.drawable_padding_zero,
                                    backgroundColorResId = R.color.transparent,
                                    textColorResId = R.color.prayer_pale_white
                                )
                            )
                                .setAnchorView(fab)
                                .show()
                        }
                    }
                    // The touch is logged in both branches, even when nothing is shared.
                    EventLoggingManager.logEvent(EventType.TODAY_VERSE_SHARE_TOUCH, mapOf("prayer_form" to currentSession))
                }
            })
            carousel.addScrollStateChangeListener(object : DiscreteScrollView.ScrollStateChangeListener<PrayerSessionAdapter.ViewHolder> {
                override fun onScrollStart(currentItemHolder: PrayerSessionAdapter.ViewHolder, adapterPosition: Int) {}
                override fun onScrollEnd(currentItemHolder: PrayerSessionAdapter.ViewHolder, adapterPosition: Int) {}

                // Blends the background from the current page's color toward the target page's
                // color by the scroll fraction. For example, 0.25 gives 75% of the current color
                // and 25% of the new one. Colors are indexed by position in PrayerStyle order, so
                // every position must be below the number of PrayerStyle values.
                override fun onScroll(scrollPosition: Float, currentPosition: Int, newPosition: Int, currentHolder: PrayerSessionAdapter.ViewHolder?, newCurrent: PrayerSessionAdapter.ViewHolder?) {
                    // Returns when the fragment is detached, because resolving the colors needs a
                    // context.
                    val context = context ?: return
                    val colorList = PrayerStyle.values().map {
                        context.getColorCompat(it.backgroundRes)
                    }
                    binding.root.setBackgroundColor(ColorUtils.blendARGB(colorList[currentPosition], colorList[newPosition], abs(scrollPosition)))
                }
            })

            // While the view exists, back presses always open the exit dialog instead of the
            // default back navigation.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, true) {
                ExitDialogFragment().show(childFragmentManager, "EXIT_DIALOG")
            }

            // The safe cast yields null when the extra is missing or of another type, so the
            // comparison is false.
            fromAlarm = activity?.intent?.getSerializableExtra("EXTRA_ALARM_PRAYER_FORM") as? PrayerForm == PrayerForm.AFTERNOON_CHECKIN &&
                viewModel.preferences.afternoonCheckInLocked
        }
    }

    override fun onPrayerSessionClicked(prayerSession: PrayerSession) {
        // Taps on a locked afternoon check-in are ignored. Any other session opens PrayerActivity
        // with the HOME path.
        if (prayerSession.type == PrayerForm.AFTERNOON_CHECKIN && viewModel.preferences.afternoonCheckInLocked) return
        startActivity(PrayerActivity.createIntent(requireContext(), prayerSession, PrayerPath.HOME))
    }

    /**
     * Logs a screen_view event with the screen name and this class's simple name.
     */
    override fun refreshData() {
        Timber.d("ScreenEvent: today_view, amplitudeParams: null")
        EventLoggingManager.firebaseAnalytics.logEvent("screen_view") {
            param("screen_name", "today_view")
            param("screen_class", HomeFragment::class.java.simpleName)
        }
    }

    companion object
}
