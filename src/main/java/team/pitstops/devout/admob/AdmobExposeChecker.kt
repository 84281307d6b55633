package team.pitstops.devout.admob

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlin.reflect.jvm.internal.impl.types.typeUtil.d0
import team.pitstops.devout.persistence.preferences.Preferences

class AdmobExposeChecker(
    val preferences: Preferences, val remoteConfig: FirebaseRemoteConfig
) {
    /**
     * True once the install-day value reaches ad_expose_delay_days; equal counts as passed.
     */
    fun isExposeDelayPassed(): Boolean {
        val adDelayTime: Long = remoteConfig.e("ad_expose_delay_days")
        val installDay = preferences.d0()
        return adDelayTime <= installDay
    }

}
