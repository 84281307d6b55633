/*
 * Shows the launch screen, starts ad loading and forwards to MainActivity, passing on any deep
 * link. A deep link that arrives while other activities already sit below this one in the task
 * goes straight to MainActivity with no ads. Otherwise banners and a splash interstitial load.
 * Once the interstitial is ready, the screen waits a delay and then either shows the ad,
 * navigating after it is dismissed, or navigates at once. The Lottie splash animation is picked
 * from the remote-config onboarding flag and the two onboarding preferences.
 */
package team.pitstops.devout.ui.splash

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import team.pitstops.devout.R
import team.pitstops.devout.databinding.ActivitySplashBinding
import team.pitstops.devout.extensions.elapsedDays
import team.pitstops.devout.ui.main.MainActivity
import timber.log.Timber

@AndroidEntryPoint
class SplashActivity : Hilt_SplashActivity<ActivitySplashBinding>(R.layout.activity_splash) {

    /**
     * Scoped to this activity. The ad loader, remote config service, exposure checker and
     * preferences it exposes are read directly from here.
     */
    private val viewModel by viewModels<SplashViewModel>()

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val deepLink: Uri? = intent?.data
        val hasDeepLink = deepLink != null
        // Not being task root means the app is already running, so the deep link is handed
        // straight to MainActivity with no ad and no wait.
        if (hasDeepLink && !isTaskRoot) {
            navigateToMain(deepLink)
            return
        }

        // Banners and the interstitial start loading together. In this flow, leaving the splash
        // depends on the interstitial callbacks below.
        viewModel.admobLoadService.run {
            loadAllBanners()

            loadInterstitialAd(
                R.string.admob_splash_interstitial_id,
                onLoaded = { ad ->
                    binding.setVm(viewModel)
                    val delayMillis = if (hasDeepLink) {
                        // A deep link waits a fixed second. Without one, the wait in milliseconds
                        // comes from remote config.
                        1_000L
                    } else {
                        viewModel.remoteConfigService.remoteConfig.getLong("ad_splash_interstitial_wait_millis")
                    }

                    Handler(Looper.getMainLooper()).postDelayed(
                        {
                            // the interstitial is only shown once the configured number of days has passed
                            if (hasDeepLink ||
                                viewModel.checker.remoteConfig.getLong("ad_expose_splash_interstitial_delay_days") >
                                elapsedDays(viewModel.checker.installTime)
                            ) {
                                // Example: with the day setting at 3, an elapsedDays result of 1
                                // gives 3 > 1, so the ad is skipped; a result of 3 gives 3 > 3,
                                // which is false, so the ad is shown. A deep link always skips the
                                // ad.
                                navigateToMain(deepLink)
                            } else {
                                // This branch is only reached without a deep link, so onDismissed
                                // can pass null when it navigates after the ad closes.
                                ad.show(this@SplashActivity)
                            }
                        },
                        delayMillis
                    )
                },
                onDismissed = {
                    navigateToMain(null)
                })
        }

        // pick the splash animation depending on whether onboarding is still pending
        val showSplashAfterOnboarding = viewModel.remoteConfigService.shouldShowOnboarding() &&
                (!viewModel.preferences.isDoneOnBoarding && !viewModel.preferences.isDoneBibleVersionOnBoarding)

        if (showSplashAfterOnboarding) {
            binding.animationView.setAnimation(R.raw.lottie_splash_after_onboarding)
        } else {
            binding.animationView.setAnimation(R.raw.lottie_splash_after_onboarding)
        }
    }

    /**
     * Finishing the splash keeps it off the back stack. Each overridePendingTransition call
     * follows the startActivity or finish whose animation it sets.
     */
    private fun navigateToMain(deepLink: Uri?) {
        Timber.d("navigateToMain with deep link: $deepLink")
        startActivity(MainActivity.createIntent(this, MainActivity.Via.SPLASH, null, deepLink))
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()
        overridePendingTransition(R.anim.slide_in, R.anim.slide_out)
    }
}
