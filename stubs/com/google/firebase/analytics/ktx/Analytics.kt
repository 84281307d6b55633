// Stand-in for the Firebase Analytics Kotlin extensions (com.google.firebase:firebase-analytics-ktx),
// which are not served here. They hand on to the served FirebaseAnalytics.logEvent(String, Bundle).
package com.google.firebase.analytics.ktx

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

class ParametersBuilder {
    val bundle = Bundle()

    fun param(key: String, value: String) {
        bundle.putString(key, value)
    }
}

inline fun FirebaseAnalytics.logEvent(name: String, block: ParametersBuilder.() -> Unit) {
    logEvent(name, ParametersBuilder().apply(block).bundle)
}
