package team.pitstops.devout.firebase

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import team.pitstops.devout.di.FirebaseModule
import team.pitstops.devout.models.BibleType

@RunWith(RobolectricTestRunner::class)
class RemoteConfigServiceTest {

    @Test
    fun answersFromTheDefaultsXml() {
        val remoteConfig = FirebaseModule.provideFirebaseRemoteConfig()
        val service = FirebaseModule.provideRemoteConfigService(remoteConfig)
        assertTrue(service.shouldShowOnboarding())
        assertTrue(service.isBibleVersionOnBoardingEnabled())
        assertTrue(service.isAlarmDefaultOn())
        assertEquals(BibleType.KJV, service.getDefaultBibleType())
        assertTrue(service.remoteConfig.getBoolean("show_onboarding_01"))
        assertEquals(500L, service.remoteConfig.getLong("ad_splash_interstitial_wait_millis"))
        assertEquals(0L, service.remoteConfig.getLong("require_minimum_version_code"))
    }
}
