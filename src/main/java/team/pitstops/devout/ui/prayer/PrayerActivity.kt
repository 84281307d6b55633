package team.pitstops.devout.ui.prayer

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.skydoves.bundler.bundle
import com.skydoves.bundler.bundleNonNull
import com.skydoves.lazybones.lifecycleAware
import dagger.hilt.android.AndroidEntryPoint
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Locale
import javax.inject.Inject
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import team.pitstops.devout.R
import team.pitstops.devout.analytics.events.EventLoggingManager
import team.pitstops.devout.analytics.events.EventType
import team.pitstops.devout.binding.BaseFragment
import team.pitstops.devout.core.alarm.VerseAlarmProvider
import team.pitstops.devout.databinding.ActivityPrayerBinding
import team.pitstops.devout.domain.verse.PrayerVerse
import team.pitstops.devout.extensions.ThrottledOnClickListener
import team.pitstops.devout.extensions.dpToPx
import team.pitstops.devout.extensions.elapsedDays
import team.pitstops.devout.extensions.inputMethodManager
import team.pitstops.devout.extensions.setCurrentItem
import team.pitstops.devout.extensions.windowSize
import team.pitstops.devout.models.Emotion
import team.pitstops.devout.models.PrayerForm
import team.pitstops.devout.models.PrayerSession
import team.pitstops.devout.ui.alarm.AlarmVerseSettingActivity
import team.pitstops.devout.ui.prayer.steps.PrayerEmotionFragment
import team.pitstops.devout.ui.prayer.steps.PrayerFinishFragment
import team.pitstops.devout.ui.prayer.steps.PrayerJournalFragment
import team.pitstops.devout.ui.prayer.steps.PrayerTopicFragment
import team.pitstops.devout.ui.prayer.steps.PrayerVerseFragment

@AndroidEntryPoint
class PrayerActivity : Hilt_PrayerActivity<ActivityPrayerBinding>(
    R.layout.activity_prayer
) {

    @Inject
    lateinit var verseAlarmProvider: VerseAlarmProvider

    private val viewModel: PrayerViewModel by viewModels()

    private val prayerSession: PrayerSession by bundleNonNull(EXTRA_PRAYER_SESSION)

    private val prayerPath: PrayerPath by bundleNonNull(EXTRA_PRAYER_PATH)

    // Background music chosen by the prayer form, tied to the activity lifecycle.
    private val mediaPlayer: MediaPlayer by lifecycleAware {
        MediaPlayer.create(
            this@PrayerActivity,
            when (prayerSession.type) {
                PrayerForm.MORNING_VERSE -> R.raw.today_prayer_music
                PrayerForm.AFTERNOON_CHECKIN -> R.raw.bedtime_prayer_music
                else -> R.raw.morning_refresh_prayer_music
            }
        ).apply {
            // Loops so the music lasts the whole session regardless of track length.
            isLooping = true
        }
    }.onCreate {
        // A muted session starts silent with the sound toggle unchecked. onResume restarts
        // playback only while the toggle is checked.
        if (!prayerSession.mute) {
            start()
        } else {
            binding.toggleButton.isChecked = false
        }
    }.onPause {
        pause()
    }.onResume {
        if (binding.toggleButton.isChecked)
            start()
    }.onDestroy {
        stop()
        release()
    }.lazy()

    override fun onBackPressed() {
        // While the pager is fake-dragging, back is ignored so a second page change does not start
        // mid-drag. On the first page back leaves the activity; on later pages it steps back one
        // page over 500 ms.
        if (binding.viewPager.isFakeDragging) return
        if (binding.viewPager.currentItem == 0) {
            super.onBackPressed()
        } else {
            binding.viewPager.setCurrentItem(
                binding.viewPager.currentItem - 1,
                duration = 500
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = binding
        val vm = viewModel
        val prayerForm = prayerSession.type
        val done = prayerSession.done
        val prayerPath = prayerPath

        vm.prayerForm = prayerForm
        vm.review = done
        vm.prayerPath = prayerPath

        // Verses are set up only when today's verse string is stored. In that case the six emotion
        // strings read with !! must also be stored, or startup throws.
        vm.preferences.todayPrayerVerseString?.let {
            vm.prayerVerse = PrayerVerse.parse(it)
            vm.verseByEmotion[Emotion.GRATEFUL] =
                PrayerVerse.parse(vm.preferences.emotionGratefulPrayerVerseString!!)
            vm.verseByEmotion[Emotion.RELAXED] =
                PrayerVerse.parse(vm.preferences.emotionRelaxedPrayerVerseString!!)
            vm.verseByEmotion[Emotion.ANXIOUS] =
                PrayerVerse.parse(vm.preferences.emotionAnxiousPrayerVerseString!!)
            vm.verseByEmotion[Emotion.UNSURE] =
                PrayerVerse.parse(vm.preferences.emotionUnsurePrayerVerseString!!)
            vm.verseByEmotion[Emotion.ANGRY] =
                PrayerVerse.parse(vm.preferences.emotionAngryPrayerVerseString!!)
            vm.verseByEmotion[Emotion.SAD] =
                PrayerVerse.parse(vm.preferences.emotionSadPrayerVerseString!!)

            run {
                // If the cached string is missing, it is built from the repository and written
                // back. Later sessions then parse the cached value instead of querying again.
                vm.preferences.emotionHappyPrayerVerseString = vm.preferences.emotionHappyPrayerVerseString ?: vm.verseRepository
                    .getVerseForEmotion(Emotion.HAPPY)
                    .joinFields()
                vm.verseByEmotion[Emotion.HAPPY] = PrayerVerse.parse(vm.preferences.emotionHappyPrayerVerseString!!)
            }

            run {
                vm.preferences.emotionTiredPrayerVerseString = vm.preferences.emotionTiredPrayerVerseString ?: vm.verseRepository
                    .getVerseForEmotion(Emotion.TIRED)
                    .joinFields()
                vm.verseByEmotion[Emotion.TIRED] = PrayerVerse.parse(vm.preferences.emotionTiredPrayerVerseString!!)
            }

            run {
                vm.preferences.emotionDepressedPrayerVerseString = vm.preferences.emotionDepressedPrayerVerseString ?: vm.verseRepository
                    .getVerseForEmotion(Emotion.DEPRESSED)
                    .joinFields()
                vm.verseByEmotion[Emotion.DEPRESSED] = PrayerVerse.parse(vm.preferences.emotionDepressedPrayerVerseString!!)
            }

            // The window starts at local midnight in the system zone. Instant.plus(1, DAYS) adds
            // exactly 86,400,000 ms, and both bounds go to the query as epoch millis.
            val todayDate: Instant = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant()
            val nextDate: Instant = todayDate.plus(1, ChronoUnit.DAYS)
            val todayHistories = vm.prayerHistoryRepository
                .findAllBetweenTimePrayerHistories(todayDate.toEpochMilli(), nextDate.toEpochMilli())
                .flowOn(Dispatchers.IO)
            // This runs in viewModelScope, so recording today's history is tied to the view model
            // rather than to this activity instance.
            vm.viewModelScope.launch {
                vm.init(prayerForm, done, prayerPath, todayHistories)
            }
        }

        binding.setVm(vm)
        binding.lifecycleOwner = this
        binding.setSession(prayerSession)

        val fragmentList = arrayListOf<BaseFragment<*>>(
            PrayerVerseFragment(),
            PrayerJournalFragment(),
            PrayerFinishFragment()
        )
        // The check-in puts a topic step in front and the night verse an emotion step; both hide the
        // step view. Any other form keeps the three base pages.
        when (prayerSession.type) {
            PrayerForm.AFTERNOON_CHECKIN -> {
                fragmentList.add(0, PrayerTopicFragment())
                viewModel.visibleStep = false
            }
            PrayerForm.NIGHT_VERSE -> {
                fragmentList.add(0, PrayerEmotionFragment())
                viewModel.visibleStep = false
            }
            else -> {
            }
        }
        // After a recreation the pager shows the steps that the fragment manager restored, so the
        // list takes those in place of new ones.
        fragmentList.replaceAll { step ->
            supportFragmentManager.fragments.find { it.javaClass == step.javaClass } as BaseFragment<*>? ?: step
        }

        binding.viewPager.apply {
            // Keeps up to two pages on each side of the current one created.
            offscreenPageLimit = 2
            adapter = PrayerVersePagerAdapter(this@PrayerActivity, fragmentList)
        }.also {
            binding.indicator.setViewPager(it)
            it.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    val currentFragment = fragmentList[position]
                    // The callback can fire for a page whose fragment is not attached yet.
                    // openStep runs only for added fragments.
                    if (currentFragment.isAdded) {
                        (currentFragment as PrayerStepFragment).openStep()
                        binding.imageView.isVisible = binding.viewPager.currentItem != 0
                    }
                }
            })
        }

        binding.toggleButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                mediaPlayer.start()
            } else {
                mediaPlayer.pause()
            }
        }

        binding.button.setOnClickListener(object : ThrottledOnClickListener(500) {
            override fun onThrottledClick(v: View) {
                // The keyboard is hidden before paging. The fake-drag check comes after, so the
                // keyboard closes even when the tap is ignored.
                if (KeyboardVisibilityEvent.isKeyboardVisible(this@PrayerActivity)) {
                    this@PrayerActivity.inputMethodManager().hideSoftInputFromWindow(binding.root.windowToken, 0)
                }
                if (binding.viewPager.isFakeDragging) {
                    return
                }
                val step = fragmentList[binding.viewPager.currentItem] as PrayerStepFragment
                step.logCompletion()
                val nextItem = binding.viewPager.currentItem + 1
                val adapter = binding.viewPager.adapter
                // True only on the last page. For example, with 4 pages and currentItem 3,
                // nextItem is 4.
                if (adapter != null && adapter.itemCount == nextItem) {
                    val checker = viewModel.checker
                    // The ad is eligible once the install age reaches the remote delay. For
                    // example, a delay of 3 with an install 5 days ago gives 3 <= 5, so it is
                    // eligible.
                    val shouldExposeAdAfterAmen =
                        checker.remoteConfig.getLong("ad_expose_after_amen_interstitial_delay_days") <= elapsedDays(checker.installTime)
                    if (shouldExposeAdAfterAmen && interstitialAd != null) {
                        mediaPlayer.pause()
                        // A null userProperties yields null, which is not == false, so the alarm
                        // setup screen is not opened. Forms other than the morning and night verses
                        // count as already set up.
                        val isFinishFirstVerseAlarmSetUp = when (prayerSession.type) {
                            PrayerForm.MORNING_VERSE -> viewModel.preferences.userProperties?.isFinishFirstTodayVerseAlarmSetUp
                            PrayerForm.NIGHT_VERSE -> viewModel.preferences.userProperties?.isFinishFirstBedTimeVerseAlarmSetUp
                            else -> true
                        }
                        when {
                            // First-time alarm setup takes priority, so the interstitial is not
                            // shown on that completion.
                            isFinishFirstVerseAlarmSetUp == false -> {
                                AlarmVerseSettingActivity.start(
                                    this@PrayerActivity,
                                    prayerSession.type
                                )
                            }
                            interstitialAd != null -> {
                                interstitialAd!!.show(this@PrayerActivity)
                            }
                        }
                    } else {
                        val isFinishFirstVerseAlarmSetUp = when (prayerSession.type) {
                            PrayerForm.MORNING_VERSE -> viewModel.preferences.userProperties?.isFinishFirstTodayVerseAlarmSetUp
                            PrayerForm.NIGHT_VERSE -> viewModel.preferences.userProperties?.isFinishFirstBedTimeVerseAlarmSetUp
                            else -> true
                        }

                        if (isFinishFirstVerseAlarmSetUp == false) {
                            AlarmVerseSettingActivity.start(
                                this@PrayerActivity,
                                prayerSession.type
                            )
                        }
                    }
                    // The session is completed right after starting the alarm screen or showing
                    // the ad.
                    completePrayer()
                }
                // This is a floor for the page height passed to the scroll. For example, a 2000 px
                // window minus 100 dp at density 3 (300 px) gives 1700; if the pager measures
                // 1600, 1700 is used.
                val viewPagerExposedHeight = (
                    this@PrayerActivity
                        .windowSize()
                        .height -
                        this@PrayerActivity
                            .dpToPx(100)
                    )
                binding.viewPager.setCurrentItem(
                    item = nextItem,
                    duration = 900,
                    pagePxHeight = max(binding.viewPager.height, viewPagerExposedHeight)
                )
            }
        })

        binding.imageView.isVisible = binding.viewPager.currentItem != 0
        binding.imageView.setOnClickListener(object : ThrottledOnClickListener(500) {
            override fun onThrottledClick(v: View) {
                if (KeyboardVisibilityEvent.isKeyboardVisible(this@PrayerActivity)) {
                    this@PrayerActivity.inputMethodManager().hideSoftInputFromWindow(binding.root.windowToken, 0)
                }
                if (binding.viewPager.isFakeDragging) {
                    return
                }
                if (binding.viewPager.currentItem > 0) {
                    val viewPagerVisibleExposedHeight =
                        this@PrayerActivity
                            .windowSize().height - this@PrayerActivity.dpToPx(100)
                    binding.viewPager.setCurrentItem(
                        item = binding.viewPager.currentItem - 1,
                        duration = 500,
                        pagePxHeight = max(binding.viewPager.height, viewPagerVisibleExposedHeight)
                    )
                }
            }
        })

        viewModel.admobLoadService.loadAllBanners()
        viewModel.admobLoadService.loadInterstitialAd(
            R.string.admob_interstitial_play_amen,
            {
                // interstitialAd stays null until this callback fires, and while it is null the
                // step button skips the ad branch.
                interstitialAd = it
            },
            onFailed = {
                // A failed load leaves no ad, so the step button skips the ad branch; the Amen
                // completes the prayer either way.
                interstitialAd = null
            }
        )

        val reason: String by bundle("EXTRA_REASON", "")
        // LINK_OPEN is logged only when the launch intent carries a non-empty EXTRA_REASON. The
        // default is "".
        if (reason.isNotEmpty()) {
            EventLoggingManager
                .logEvent(
                    EventType.LINK_OPEN,
                    mapOf(
                        "uri" to "devout://prayer",
                        "reason" to reason
                    )
                )
        }
        EventLoggingManager
            .logEvent(
                EventType.PRAYER_SESSION_START,
                mapOf(
                    "prayer_form" to viewModel.prayerForm.name.lowercase(Locale.ENGLISH),
                    "is_review" to viewModel.review,
                    "hour" to viewModel.creationTime.hour,
                    "session_start_path" to viewModel.prayerPath.name.lowercase(Locale.ENGLISH)
                )
            )
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.viewPager.clearAnimation()
    }

    private fun completePrayer() {
        // Only non-review sessions increase the completed count, which is persisted by assigning
        // userProperties back. Only counts 1 and 2 log the extra event.
        if (!prayerSession.done) {
            // With no userProperties this returns early, so prayerDone, the check-in schedule and
            // finish are not reached.
            val userProperties = viewModel.preferences.userProperties ?: return
            userProperties.prayerCompletedCount++
            viewModel.preferences.userProperties = userProperties
            when (userProperties.prayerCompletedCount) {
                1 -> EventLoggingManager
                    .logFacebookEvent(EventType.FIRST_PRAY_COMPLETED)
                2 -> EventLoggingManager
                    .logFacebookEvent(EventType.SECOND_PRAY_COMPLETED)
            }
        }

        viewModel.prayerDone()

        verseAlarmProvider.scheduleAfternoonCheckIn()
        finish()
    }

    private var interstitialAd: InterstitialAd? = null

    companion object {
        private const val EXTRA_PRAYER_SESSION = "EXTRA_PRAYER_SESSION"
        private const val EXTRA_PRAYER_PATH: String = "EXTRA_PRAYER_PATH"

        /**
         * Both extras are required, because they are read with bundleNonNull when first accessed.
         */
        fun createIntent(
            context: Context,
            prayerSession: PrayerSession,
            prayerPath: PrayerPath
        ): Intent = Intent(context, PrayerActivity::class.java).apply {
            putExtra(EXTRA_PRAYER_SESSION, prayerSession)
            putExtra(EXTRA_PRAYER_PATH, prayerPath)
        }
    }
}
