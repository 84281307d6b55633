// Stand-in for play-services-oss-licenses (com.google.android.gms:play-services-oss-licenses), which
// is not served here: a plain activity listing the libraries the app uses.
package com.google.android.gms.oss.licenses

import android.app.Activity
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView

class OssLicensesMenuActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "Open source licenses"
        // A fixed list with no tap action, whereas the library's activity lists the licenses its
        // Gradle plugin gathers and opens each one's text.
        setContentView(ListView(this).apply {
            adapter = ArrayAdapter(this@OssLicensesMenuActivity, android.R.layout.simple_list_item_1, LIBRARIES)
        })
    }

    companion object {
        val LIBRARIES = listOf(
            "AndroidX (Apache License 2.0)",
            "Material Components for Android (Apache License 2.0)",
            "Dagger / Hilt (Apache License 2.0)",
            "Kotlin and kotlinx.coroutines (Apache License 2.0)",
            "Bindables, Bundler (Apache License 2.0)",
            "Timber (Apache License 2.0)",
            "Moshi, Okio (Apache License 2.0)",
            "ThreeTen Backport (BSD 3-Clause License)",
            "Apache Commons CSV (Apache License 2.0)",
            "CircleIndicator (Apache License 2.0)",
            "Lottie (Apache License 2.0)",
            "KeyboardVisibilityEvent (Apache License 2.0)",
            "RxJava, RxAndroid, RxLifecycle (Apache License 2.0)",
            "NumberPicker (MIT License)",
            "Guava (Apache License 2.0)",
            "Firebase Android SDK (Apache License 2.0)",
            "Facebook Android SDK (Facebook Platform License)",
            "Amplitude Android SDK (MIT License)",
            "Play Core (Play Core Software Development Kit Terms of Service)"
        )
    }
}
