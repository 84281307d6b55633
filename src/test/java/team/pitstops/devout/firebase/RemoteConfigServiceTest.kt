/*
 * Builds Firebase Remote Config and the service through FirebaseModule's provider functions. No
 * fetch happens in the test, so the typed getters and the raw keys read here answer with their
 * default values.
 */
package team.pitstops.devout.firebase

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import team.pitstops.devout.DevoutTestRunner
import team.pitstops.devout.di.FirebaseModule
import team.pitstops.devout.models.BibleType

@RunWith(DevoutTestRunner::class)
class RemoteConfigServiceTest {

    @Test
    fun answersFromTheDefaultsXml() {
        val remoteConfig = FirebaseModule.provideFirebaseRemoteConfig()
        val service = FirebaseModule.provideRemoteConfigService(remoteConfig)
        assertTrue(service.shouldShowOnboarding())
        assertTrue(service.isBibleVersionOnBoardingEnabled())
        assertTrue(service.isAlarmDefaultOn())
        assertEquals(BibleType.KJV, service.getDefaultBibleType())
        // The service exposes its remoteConfig, so raw keys can be read beside the typed getters.
        assertTrue(service.remoteConfig.getBoolean("show_onboarding_01"))
        assertEquals(500L, service.remoteConfig.getLong("ad_splash_interstitial_wait_millis"))
        assertEquals(0L, service.remoteConfig.getLong("require_minimum_version_code"))
    }
}
