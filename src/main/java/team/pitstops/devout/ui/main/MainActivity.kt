/*
 * Hosts the app's navigation graph and bottom tab bar, and starts in-app update checks, user
 * property sync, launch logging and banner loading when the screen is created. onCreate wires
 * navigation first, then the update manager, whose handler compares remote config values with the
 * build's version code to pick an update mode, and it then handles any deep link carried by the
 * launch intent. onNewIntent sends later intents to the same deep-link handling. A history coach
 * mark is added above the tab bar once prayedToday reports true, and it is removed when any tab is
 * selected. createIntent puts the extras that onCreate and handleDeepLink read back.
 */
package team.pitstops.devout.ui.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.onNavDestinationSelected
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.skydoves.bundler.Bundler
import dagger.hilt.android.AndroidEntryPoint
import java.util.Objects
import team.pitstops.devout.BuildConfig
import team.pitstops.devout.R
import team.pitstops.devout.analytics.events.EventLoggingManager
import team.pitstops.devout.analytics.events.EventType
import team.pitstops.devout.databinding.ActivityMainBinding
import team.pitstops.devout.extensions.dpToPx
import team.pitstops.devout.models.PrayerForm
import team.pitstops.devout.utils.updates.InAppUpdateManager
import team.pitstops.devout.utils.updates.InAppUpdateStatus
import org.threeten.bp.Instant
import timber.log.Timber

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity<ActivityMainBinding>(R.layout.activity_main) {
    val viewModel: MainViewModel by viewModels()

    private val activityBinding: ActivityMainBinding
        get() {
            return binding
        }

    /**
     * Request code 2101 is the one given to the update manager in onCreate. If the user cancels
     * the update flow while the build is below the remote minimum version, a new check is
     * requested, and the handler will start an IMMEDIATE update again.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 2101
            && BuildConfig.VERSION_CODE < viewModel.remoteConfigService.remoteConfig.getLong("require_minimum_version_code")
            && resultCode == Activity.RESULT_CANCELED
        ) {
            inAppUpdateManager.requestUpdateCheck(true)
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        activityBinding.setVm(viewModel)

        //Setup Navigation
        val navController = (supportFragmentManager.findFragmentById(activityBinding.fragmentContainer.id) as NavHostFragment).navController
        val graph = navController.navInflater.inflate(R.navigation.main_nav)
        // The start destination has to be set on the inflated graph before setGraph; onboarding
        // wins whenever the view model says it is still needed.
        graph.startDestination = if (viewModel.needsOnboarding()) R.id.onboarding_fragment else R.id.home_fragment
        navController.setGraph(graph, null)

        activityBinding.bottomNav.setupWithNavController(navController)
        // This replaces the selection listener installed by setupWithNavController, so navigation
        // for a selected tab happens only through the onNavDestinationSelected call at the end.
        activityBinding.bottomNav.setOnNavigationItemSelectedListener(object : BottomNavigationView.OnNavigationItemSelectedListener {
            override fun onNavigationItemSelected(item: MenuItem): Boolean {
                when (item.itemId) {
                    R.id.navigation_bible -> {
                        EventLoggingManager.logEvent(EventType.BIBLE_ENTERED, null)
                    }
                    R.id.navigation_more -> {
                        EventLoggingManager.logEvent(EventType.MORE_ENTERED, null)
                    }
                }

                if (viewModel.preferences.showHistoryCoachMark) {
                    val coachMarkView = activityBinding.layout.findViewById<View>(R.id.coach_mark)
                    activityBinding.layout.removeView(coachMarkView)
                    viewModel.preferences.showHistoryCoachMark = false
                }
                // A null current destination or one without a parent makes the safe call yield
                // null, so false is returned and the tab is not marked selected.
                return if (navController.currentDestination?.parent != null) item.onNavDestinationSelected(navController) else false
            }
        })
        activityBinding.bottomNav.setOnNavigationItemReselectedListener(object : BottomNavigationView.OnNavigationItemReselectedListener {
            // With a reselection listener set, tapping the current tab again calls this no-op
            // instead of the selection listener, so nothing is logged and no navigation happens.
            override fun onNavigationItemReselected(item: MenuItem) {}
        })

        //Setup In-app Update
        if (InAppUpdateManager.instance == null) {
            // The manager is created only when no instance exists yet, so a recreated activity
            // reuses it and overwrites its handler and snackbar texts.
            InAppUpdateManager.instance = InAppUpdateManager(this, 2101)
        }
        val updateManager = InAppUpdateManager.instance!!
        updateManager.enabled = true
        updateManager.handler = object : InAppUpdateManager.InAppUpdateHandler {
            override fun onInAppUpdateError(code: Int, error: Throwable?) {
                Timber.e("onInAppUpdateError: $code")
            }

            override fun onInAppUpdateStatus(status: InAppUpdateStatus) {}

            override fun onInAppUpdateInfo(appUpdateInfo: AppUpdateInfo) {
                val updateMode = InAppUpdateManager.UpdateMode.IMMEDIATE
                // Staleness is null when the platform does not report it, and it is then treated
                // as 0 days.
                val updatePriority = appUpdateInfo.clientVersionStalenessDays() ?: 0

                // The minimum-version check comes first. Otherwise, with a limit of 7, an update
                // stale for 3 days is offered as FLEXIBLE and one stale for 10 days as IMMEDIATE.
                when {
                    BuildConfig.VERSION_CODE < viewModel.remoteConfigService.remoteConfig.getLong("require_minimum_version_code") -> {
                        inAppUpdateManager.startUpdate(updateMode)
                    }
                    updatePriority <= viewModel.remoteConfigService.remoteConfig.getLong("flexible_update_request_days_limit").toInt() -> {
                        inAppUpdateManager.startUpdate(InAppUpdateManager.UpdateMode.FLEXIBLE)
                    }
                    else -> {
                        inAppUpdateManager.startUpdate(updateMode)
                    }
                }
            }
        }
        updateManager.snackBarAction = getString(R.string.in_app_update_snackbar_action)
        updateManager.refreshSnackBar()
        updateManager.snackBarMessage = getString(R.string.in_app_update_snackbar_message)
        updateManager.refreshSnackBar()
        // The handler and onActivityResult reach the manager through this lateinit field, and
        // reading it before this assignment would throw UninitializedPropertyAccessException, so
        // it is set before the first check is requested.
        inAppUpdateManager = updateManager
        updateManager.requestUpdateCheck(true)

        //Setup User Property
        val userProperties = viewModel.preferences.userProperties
        // When userProperties itself is null the condition holds, the safe call sets nothing and
        // null is written back.
        if (userProperties?.firstAppOpenedAt == null) {
            // Milliseconds are built from whole seconds, so an epochSecond of 1000 is stored as
            // 1000000 and the sub-second part is dropped.
            userProperties?.firstAppOpenedAt = Instant.now().epochSecond * 1000
            viewModel.preferences.userProperties = userProperties
        }
        viewModel.userPropertiesManager.syncUserProperties()

        //Setup Event Log
        EventLoggingManager.logEvent(EventType.APP_OPEN, null)

        //Refresh Banner Ads
        val via = intent.getSerializableExtra("EXTRA_VIA") as? Via
        // Banners are reloaded only for a known non-splash launch such as ALARM. A missing or
        // non-Via extra casts to null and skips the reload.
        if (via != null && via != Via.SPLASH) {
            viewModel.admobLoadService.loadAllBanners()
        }

        //Handle App Open Deep-link
        val reason = intent.getStringExtra("EXTRA_REASON")
        if (reason != null) {
            EventLoggingManager.logEvent(
                EventType.LINK_OPEN,
                mapOf(
                    "uri" to "devout://home",
                    "reason" to reason
                )
            )
        }

        // Cold launches are handled here and later intents come through onNewIntent.
        handleDeepLink(intent)

        //Setup CoachMark
        viewModel.prayedToday.observe(this, Observer<Boolean> {
            if (it) {
                // The observer can fire many times, and this lookup keeps the coach mark from
                // being added twice.
                if (activityBinding.layout.findViewById<View>(R.id.coach_mark) != null) {
                    return@Observer
                }
                val coachMarkView = layoutInflater.inflate(
                    R.layout.coach_mark,
                    activityBinding.layout,
                    false
                )

                activityBinding.layout.addView(coachMarkView)
                val coachMarkViewId = coachMarkView.id

                // The ConstraintSet clones the layout only after addView, so the new view's id is
                // part of the set before its end and bottom are connected.
                ConstraintSet().apply {
                    clone(activityBinding.layout)

                    //End aligned to the history coach mark guideline
                    val endGuidelineId = activityBinding.endGuideline.id
                    connect(
                        coachMarkViewId,
                        ConstraintSet.END,
                        endGuidelineId,
                        ConstraintSet.END
                    )

                    //Above the bottom navigation
                    val bottomNav = activityBinding.bottomNav
                    val bottomNavId = bottomNav.id
                    val marginBottom = this@MainActivity.dpToPx(8)
                    connect(
                        coachMarkViewId,
                        ConstraintSet.BOTTOM,
                        bottomNavId,
                        ConstraintSet.TOP,
                        marginBottom
                    )
                }.also {
                    it.applyTo(activityBinding.layout)
                }

                // Shifts the mark 22dp toward the end after the constraints are applied, so it
                // sits past the guideline by that amount.
                coachMarkView.translationX = this@MainActivity.dpToPx(22F)
            } else {
                // Once a day is reported as not prayed, the flag is cleared. The tab listener then
                // no longer tries to remove a coach mark, though this observer can still add one
                // later.
                viewModel.preferences.showHistoryCoachMark = false
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()

        val admobLoadService = viewModel.admobLoadService
        // Holds the service's monitor while walking bannerUnitMap. A null unit throws
        // NullPointerException.
        synchronized(admobLoadService) {
            for ((_, bannerUnit) in admobLoadService.bannerUnitMap) {
                Objects.requireNonNull(bannerUnit)
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        this.handleDeepLink(intent)
    }

    fun handleDeepLink(intent: Intent?) {
        Timber.d("handleDeepLink: ${intent?.extras}")

        // Deep links are ignored while onboarding is shown, because the graph then starts at the
        // onboarding screen.
        if (viewModel.needsOnboarding()) {
            return
        }

        if (intent != null) {
            val deepLink = intent.extras?.getParcelable<Uri>("EXTRA_DEEP_LINK_PARAM")
            Timber.d("deepLink: $deepLink")

            if (deepLink != null) {
                val navController = (supportFragmentManager.findFragmentById(activityBinding.fragmentContainer.id) as NavHostFragment).navController
                if (navController.graph.hasDeepLink(deepLink)) {
                    navController.navigate(deepLink)
                } else {
                    // With no matching deep link, it falls back to home only when the current
                    // destination defines an action with the home id.
                    val homeAction = navController.currentDestination?.getAction(R.id.home_fragment)
                    if (homeAction != null) {
                        navController.navigate(R.id.home_fragment, null, null, null)
                    }
                }

                val parsedDeepLink = "${deepLink.scheme}://${deepLink.host}${deepLink.encodedPath}"
                val parsedReason = deepLink.getQueryParameter("_reason")
                val parsedMute = deepLink.getQueryParameter("mute")

                // Any non-blank mute parameter stops the LINK_OPEN event, but navigation has
                // already happened.
                if (parsedMute.isNullOrBlank()) {
                    EventLoggingManager.logEvent(
                        EventType.LINK_OPEN,
                        mapOf(
                            "uri" to parsedDeepLink,
                            "reason" to parsedReason
                        )
                    )
                }
            }
        }
    }

    //Sets the guideline end to (1 - ratio) of the background width
    fun setGuidelineRatio(startGuidelineRatio: Float) {
        // The end offset is measured in pixels from the layout's end. A ratio of 0.25 with a 400px
        // width gives an end of 300px.
        val widthPx = resources.getDimension(R.dimen.onboarding_background_width)
        activityBinding.startGuideline.setGuidelineEnd(((1 - startGuidelineRatio) * widthPx).toInt())
    }

    enum class Via {
        SPLASH,
        ALARM
    }

    companion object {
        /**
         * The deep-link and via keys match the ones read in handleDeepLink and onCreate. The
         * prayer form is stored under EXTRA_ALARM_PRAYER_FORM.
         */
        fun createIntent(context: Context, via: Via, prayerForm: PrayerForm?, deepLink: Uri?): Intent {
            val intent = Intent(context, MainActivity::class.java)
            // SINGLE_TOP together with CLEAR_TOP lets an existing instance receive the intent
            // through onNewIntent instead of onCreate.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            Bundler(intent).putExtra("EXTRA_DEEP_LINK_PARAM" to deepLink)
            Bundler(intent).putExtra("EXTRA_VIA" to via)
            Bundler(intent).putExtra("EXTRA_ALARM_PRAYER_FORM" to prayerForm)
            return intent
        }
    }

    private lateinit var inAppUpdateManager: InAppUpdateManager
}
