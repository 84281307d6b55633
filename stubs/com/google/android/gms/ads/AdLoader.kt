// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which is not served here.
// No network: a load answers at once with a plain NativeAd.
package com.google.android.gms.ads

import android.content.Context
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

class AdLoader private constructor(
    private val adUnitId: String,
    private val onNativeAdLoadedListener: NativeAd.OnNativeAdLoadedListener?,
    private val adListener: AdListener?,
    private val nativeAdOptions: NativeAdOptions?
) {
    /**
     * adListener and nativeAdOptions are kept but never used, whereas Google Mobile Ads reports
     * failed loads to the AdListener.
     */
    fun loadAd(adRequest: AdRequest) {
        onNativeAdLoadedListener?.onNativeAdLoaded(NativeAd())
    }

    class Builder(private val context: Context, private val adUnitId: String) {
        private var onNativeAdLoadedListener: NativeAd.OnNativeAdLoadedListener? = null
        private var adListener: AdListener? = null
        private var nativeAdOptions: NativeAdOptions? = null

        fun forNativeAd(listener: NativeAd.OnNativeAdLoadedListener): Builder {
            onNativeAdLoadedListener = listener
            return this
        }

        fun withAdListener(listener: AdListener): Builder {
            adListener = listener
            return this
        }

        fun withNativeAdOptions(options: NativeAdOptions): Builder {
            nativeAdOptions = options
            return this
        }

        fun build(): AdLoader = AdLoader(adUnitId, onNativeAdLoadedListener, adListener, nativeAdOptions)
    }
}
