// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which is not served here.
// No network: the view stays empty; loadAd only keeps the request.
package com.google.android.gms.ads

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class AdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    var adUnitId: String? = null
    var adSize: AdSize? = null
    var lastRequest: AdRequest? = null
        private set

    fun loadAd(adRequest: AdRequest) {
        lastRequest = adRequest
    }

    fun resume() {}

    fun pause() {}

    fun destroy() {
        removeAllViews()
    }
}
