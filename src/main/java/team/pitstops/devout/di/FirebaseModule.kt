/*
 * Creates the shared FirebaseRemoteConfig and FirebaseAnalytics instances, then builds
 * RemoteConfigService and AdmobExposeChecker on that one remote config so both read the same
 * values. The remote config provider applies settings, installs defaults and starts a fetch, all
 * without waiting. Readers may therefore get default or previously activated values until the
 * fetch completes.
 */
package team.pitstops.devout.di

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import team.pitstops.devout.admob.AdmobExposeChecker
import team.pitstops.devout.firebase.RemoteConfigService
import team.pitstops.devout.persistence.preferences.Preferences

/**
 * Remote config, analytics and the bindings built on them.
 */
@Module
@InstallIn(SingletonComponent::class)
object FirebaseModule {

    @Provides
    @Singleton
    fun provideFirebaseRemoteConfig(): FirebaseRemoteConfig =
        FirebaseRemoteConfig.getInstance().apply {
            // The settings are applied asynchronously, and the defaults and fetch below are
            // started without waiting for them.
            setConfigSettingsAsync(remoteConfigSettings {
                // A cached config younger than 3600 seconds (one hour) is reused instead of being
                // fetched again.
                minimumFetchIntervalInSeconds = 3600L
                // A fetch that runs longer than 10 seconds is abandoned as failed.
                fetchTimeoutInSeconds = 10L
            })
            // XML resource holding the remote config defaults
            setDefaultsAsync(2132082688)
            // The fetch result is not used
            fetchAndActivate().addOnCompleteListener { }
        }

    @Provides
    @Singleton
    fun provideFirebaseAnalytics(@ApplicationContext context: Context): FirebaseAnalytics =
        FirebaseAnalytics.getInstance(context)

    @Provides
    @Singleton
    fun provideRemoteConfigService(remoteConfig: FirebaseRemoteConfig): RemoteConfigService =
        RemoteConfigService(remoteConfig)

    @Provides
    @Singleton
    fun provideAdmobExposeChecker(preferences: Preferences, remoteConfig: FirebaseRemoteConfig): AdmobExposeChecker =
        AdmobExposeChecker(preferences, remoteConfig)
}
