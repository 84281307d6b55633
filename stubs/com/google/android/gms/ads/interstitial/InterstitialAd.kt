// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which is not served here.
// No network: a load answers at once with a plain ad, and showing it ends at once through the
// dismissed callback, so flows waiting on the ad go on.
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback

class InterstitialAd private constructor(val adUnitId: String) {
    private var callback: FullScreenContentCallback? = null

    fun setFullScreenContentCallback(fullScreenContentCallback: FullScreenContentCallback?) {
        callback = fullScreenContentCallback
    }

    fun show(activity: Activity) {
        callback?.onAdDismissedFullScreenContent()
    }

    companion object {
        @JvmStatic
        fun load(context: Context, adUnitId: String, adRequest: AdRequest, loadCallback: InterstitialAdLoadCallback) {
            loadCallback.onAdLoaded(InterstitialAd(adUnitId))
        }
    }
}
