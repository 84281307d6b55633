/*
 * Holds the services the splash activity reads: remote config service, ad loader, ad exposure
 * checker and preferences. Hilt injects them, and the activity uses them directly through these
 * public properties. The raw FirebaseRemoteConfig parameter is accepted but never stored.
 */
package team.pitstops.devout.ui.splash

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.skydoves.bindables.BindingViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import team.pitstops.devout.admob.AdmobExposeChecker
import team.pitstops.devout.admob.AdmobLoadService
import team.pitstops.devout.firebase.RemoteConfigService
import team.pitstops.devout.persistence.preferences.Preferences
import timber.log.Timber

@HiltViewModel
class SplashViewModel @Inject constructor(
    remoteConfig: FirebaseRemoteConfig,
    val remoteConfigService: RemoteConfigService,
    val admobLoadService: AdmobLoadService,
    val checker: AdmobExposeChecker,
    val preferences: Preferences,
) : BindingViewModel() {

    init {
        Timber.d("init SplashViewModel")
    }

}
