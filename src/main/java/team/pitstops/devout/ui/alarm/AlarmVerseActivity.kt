/*
 * Shows a full-screen alarm over the lock screen for one verse reminder, using the reminder type
 * carried by the launching intent. A looping sound chosen by that type follows the activity
 * lifecycle and the sound switch. The user either closes the alarm or taps through to the main
 * screen, which may have a prayer screen stacked on top. onCreate also logs analytics events,
 * places an adaptive banner ad and raises music volume step by step. onDestroy puts the saved
 * volume back and clears the app's notifications.
 */
package team.pitstops.devout.ui.alarm

import android.app.KeyguardManager
import android.app.NotificationManager
import android.content.Context
import android.content.res.Resources
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.content.getSystemService
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.skydoves.lazybones.LifecycleAwareProperty
import com.skydoves.lazybones.lifecycleAware
import com.trello.lifecycle4.android.lifecycle.kotlin.bindToLifecycle
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Predicate
import java.time.LocalDateTime
import java.util.Locale
import java.util.concurrent.TimeUnit
import team.pitstops.devout.R
import team.pitstops.devout.analytics.events.EventLoggingManager
import team.pitstops.devout.analytics.events.EventType
import team.pitstops.devout.databinding.ActivityAlarmVerseBinding
import team.pitstops.devout.models.PrayerSession
import team.pitstops.devout.models.ReminderType
import team.pitstops.devout.models.ReminderType.Companion.toPrayerForm
import team.pitstops.devout.receiver.VerseAlarmReceiver
import team.pitstops.devout.ui.home.HomeViewModel
import team.pitstops.devout.ui.main.MainActivity
import team.pitstops.devout.ui.prayer.PrayerActivity
import team.pitstops.devout.ui.prayer.PrayerPath

@AndroidEntryPoint
class AlarmVerseActivity : Hilt_AlarmVerseActivity<ActivityAlarmVerseBinding>(R.layout.activity_alarm_verse) {

  private val viewModel: HomeViewModel by viewModels()

  /**
   * A missing or null extra falls back to MORNING_VERSE, so the rest of the screen always has a
   * concrete type.
   */
  private val reminderType: ReminderType by lazy {
    intent.getSerializableExtra(VerseAlarmReceiver.EXTRA_REMINDER_TYPE) as ReminderType? ?: ReminderType.MORNING_VERSE
  }

  /**
   * The player is built on first access, with the sound picked by reminder type and set to loop.
   * That first access happens either in a lifecycle callback or in a switch or icon listener.
   */
  private val mediaPlayer: MediaPlayer by lifecycleAware {
    when (reminderType) {
      ReminderType.MORNING_VERSE -> MediaPlayer.create(this@AlarmVerseActivity, R.raw.morning)
      ReminderType.AFTERNOON_CHECK_IN -> MediaPlayer.create(this@AlarmVerseActivity, R.raw.noon)
      ReminderType.NIGHT_VERSE -> MediaPlayer.create(this@AlarmVerseActivity, R.raw.night)
    }.apply { isLooping = true }
  }.onResume {
    if (binding.toggle.isChecked) {
      start()
    }
  }.onPause {
    pause()
  }.onStart {
    if (binding.toggle.isChecked) {
      start()
    }
  }.onStop {
    // The player is paused on stop and released on destroy. The delegate also starts playback on
    // start and resume only while the sound switch is checked.
    pause()
  }.onDestroy {
    release()
  }.lazy()

  /**
   * Holds the music stream volume read in onCreate, which onDestroy writes back.
   */
  private var originalVolume: Int = 0

  /**
   * Maps the reminder type to a fixed index, for example NIGHT_VERSE to 2. The live data must
   * already hold a list with at least three sessions, or this throws.
   */
  private fun getPrayerSession() =
      viewModel.sessionsLiveData.value!![when (reminderType) {
        ReminderType.MORNING_VERSE -> 0
        ReminderType.AFTERNOON_CHECK_IN -> 1
        ReminderType.NIGHT_VERSE -> 2
      }]

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // From API 27 the activity's own lock-screen methods are used; older releases fall back to the
    // deprecated window flags.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
      setShowWhenLocked(true)
      setTurnScreenOn(true)
      val keyguardManager = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
      keyguardManager.requestDismissKeyguard(this, null)
    } else {
      @Suppress("DEPRECATION")
      window.addFlags(
          WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
              WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON or
              WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD)
    }

    // An absent extra becomes an empty string, so the link-open event is logged only when a
    // non-empty reason was passed.
    val reason: String by lazy(LazyThreadSafetyMode.NONE) {
      intent.getStringExtra("EXTRA_REASON") ?: ""
    }
    if (reason.isNotEmpty()) {
      EventLoggingManager.logEvent(
          EventType.LINK_OPEN, mapOf("uri" to "devout://alarm_verse", "reason" to reason))
    }

    // Lowercasing with the English locale keeps event values the same whatever the device language
    // is.
    val prayerForm = reminderType.toPrayerForm.name.lowercase(Locale.ENGLISH)
    val time = LocalDateTime.now()
    EventLoggingManager.logEvent(
        EventType.ALARM_START, mapOf("prayer_form" to prayerForm, "ring_hour" to time.hour))

    with(binding) {
      reminder = reminderType
      preference = viewModel.preferences
      // The done flag in the layout is recomputed each time the sessions list emits.
      viewModel.sessionsLiveData.observe(this@AlarmVerseActivity) {
        done = getPrayerSession().done
      }
      // The switch drives the player directly, and the lifecycle callbacks read the same checked
      // state when playback returns on start or resume.
      toggle.setOnCheckedChangeListener { _, isChecked ->
        if (isChecked) mediaPlayer.start() else mediaPlayer.pause()
        val speakerForm = reminderType.toPrayerForm.name.lowercase(Locale.ENGLISH)
        EventLoggingManager.logEvent(
            EventType.ALARM_SPEAKER_TOUCH,
            mapOf("prayer_form" to speakerForm, "speaker_state" to isChecked))
      }
      icon.setOnClickListener {
        mediaPlayer.stop()
        val exitForm = reminderType.toPrayerForm.name.lowercase(Locale.ENGLISH)
        EventLoggingManager.logEvent(
            EventType.ALARM_EXIT_TOUCH, mapOf("prayer_form" to exitForm))
        finish()
      }
      clockLabel.setOnClickListener {
        val via = MainActivity.Via.ALARM
        // Unless main-only is preferred, both screens start as one stack, so backing out of the
        // prayer screen lands on the main screen. The prayer session gets the inverse of the
        // switch state.
        if (!viewModel.preferences.opensMainOnly()) {
          val checked = toggle.isChecked
          val session = getPrayerSession()
          startActivities(
              arrayOf(
                  MainActivity.createIntent(this@AlarmVerseActivity, via, session.type, null),
                  PrayerActivity.createIntent(
                      this@AlarmVerseActivity,
                      PrayerSession(session.type, session.done, !checked),
                      PrayerPath.ALARM)))
        } else {
          startActivity(
              MainActivity.createIntent(this@AlarmVerseActivity, via, getPrayerSession().type, null))
        }
        finish()
      }
    }

    viewModel.admobLoadService.run {
      val frameLayout = binding.frame
      val adView = AdView(frameLayout.context).apply {
        id = R.id.ad_view
        adUnitId = context.getString(R.string.banner_ad_unit_id)
        // banner width in dp, taken from the full screen width
        val adWidth = (Resources.getSystem().displayMetrics.widthPixels /
            Resources.getSystem().displayMetrics.density).toInt()
        adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
      }
      frameLayout.addView(adView)
      // The ad's resume, pause and destroy are tied to the frame's lifecycle owner; if none is
      // found, no such hooks are set.
      frameLayout.findViewTreeLifecycleOwner()?.let { owner ->
        LifecycleAwareProperty(owner, frameLayout)
            .observeOnResume { adView.resume() }
            .observeOnPause { adView.pause() }
            .observeOnDestroy { adView.destroy() }
      }
      frameLayout.findViewById<AdView>(R.id.ad_view).loadAd(buildAdRequest(false))
    }

    val audioManager: AudioManager? = getSystemService()
    audioManager?.let {
      originalVolume = it.getStreamVolume(AudioManager.STREAM_MUSIC)
      // The target is 80 percent of the maximum, truncated. For example, a maximum of 15 gives 12.
      // Volume is raised only when it is non-zero and below that target, so a muted stream stays
      // muted.
      val maxVolume = (it.getStreamMaxVolume(AudioManager.STREAM_MUSIC) * 0.8F).toInt()
      if (originalVolume != 0 && originalVolume < maxVolume) {
        // one volume step every ten seconds
        Observable.intervalRange(
                0L, (maxVolume - originalVolume).toLong(), 0L, 10L, TimeUnit.SECONDS)
            .takeUntil(Predicate<Long> {
              originalVolume == maxVolume
            })
            .bindToLifecycle(this@AlarmVerseActivity)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { tick ->
              it.setStreamVolume(
                  AudioManager.STREAM_MUSIC, (originalVolume + tick + 1).toInt(), 0
              )
            }
      }
    }
  }

  /**
   * The volume is restored and notifications cancelled only when an AudioManager is available.
   */
  override fun onDestroy() {
    super.onDestroy()
    getSystemService<AudioManager>()?.run {
      setStreamVolume(AudioManager.STREAM_MUSIC, originalVolume, 0)
      getSystemService<NotificationManager>()?.cancelAll()
    }
  }

  companion object
}
