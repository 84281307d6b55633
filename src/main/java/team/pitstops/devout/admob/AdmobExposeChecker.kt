package team.pitstops.devout.admob

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import team.pitstops.devout.extensions.daysAfterFirstOpenApp
import team.pitstops.devout.persistence.preferences.Preferences

class AdmobExposeChecker(
    val preferences: Preferences, val remoteConfig: FirebaseRemoteConfig
) {
    /**
     * The first app open in epoch millis, as stored in the user properties; now when unset.
     */
    val installTime: Long
        get() = preferences.userProperties?.firstAppOpenedAt ?: System.currentTimeMillis()

    /**
     * True once the install-day value reaches ad_expose_delay_days; equal counts as passed.
     */
    fun isExposeDelayPassed(): Boolean {
        val adDelayTime: Long = remoteConfig.getLong("ad_expose_delay_days")
        val installDay = preferences.daysAfterFirstOpenApp
        return adDelayTime <= installDay
    }

}
