package team.pitstops.devout.firebase

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import javax.inject.Inject
import javax.inject.Singleton
import team.pitstops.devout.models.BibleType

/**
 * Reads the remote-config values the app branches on. Defaults come from
 * res/xml/remote_config_defaults.xml.
 */
@Singleton
class RemoteConfigService @Inject constructor(val remoteConfig: FirebaseRemoteConfig) {

    fun shouldShowOnboarding(): Boolean = remoteConfig.getBoolean("show_onboarding")

    /**
     * 1 selects NIV; any other value selects KJV.
     */
    fun getDefaultBibleType(): BibleType =
        if (remoteConfig.getLong("default_bible_version") == 1L) BibleType.NIV else BibleType.KJV

    fun isBibleVersionOnBoardingEnabled(): Boolean = remoteConfig.getBoolean("bible_version_onboarding_enabled")

    fun isAlarmDefaultOn(): Boolean = remoteConfig.getBoolean("alarm_default_on")
}
