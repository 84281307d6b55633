/*
 * Loads AdMob interstitial and native ads, and each request carries a network extras bundle for
 * the Facebook mediation adapter. Native units live in bannerUnitMap, keyed by string resource id.
 * getOrPut creates a unit the first time an id is seen, and the loaders call refreshNativeAd on
 * it. Building the service runs loadAllBanners, so those keys are present before any bind call
 * looks them up. Interstitials are never cached: each call starts a new load and reports back only
 * through the lambdas the caller passes.
 */
package team.pitstops.devout.admob

import android.content.Context
import android.os.Bundle
import android.widget.FrameLayout
import androidx.annotation.StringRes
import androidx.lifecycle.LifecycleOwner
import com.google.ads.mediation.facebook.FacebookAdapter
import com.google.ads.mediation.facebook.FacebookExtras
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAdOptions
import team.pitstops.devout.R
import timber.log.Timber

class AdmobLoadService(val context: Context) {

    /**
     * onFailed runs on load failure and when the ad fails to show; onDismissed runs when it is
     * dismissed.
     */
    fun loadInterstitialAd(
        @StringRes adUnitRes: Int,
        onLoaded: (InterstitialAd) -> Unit = {},
        onDismissed: () -> Unit = {},
        onFailed: () -> Unit = {}
    ) {
        InterstitialAd.load(
            context,
            context.getString(adUnitRes),
            buildAdRequest(true),
            object : InterstitialAdLoadCallback() {
                // A failed load is only logged and passed to onFailed; nothing here retries it.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    Timber.d("onAdFailedToLoad: $loadAdError")
                    onFailed()
                }

                override fun onAdLoaded(ad: InterstitialAd) {
                    onLoaded(ad)
                    ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            onFailed()
                        }

                        override fun onAdDismissedFullScreenContent() {
                            onDismissed()
                        }
                    })
                }
            })
    }

    /**
     * This must be declared above the init block, because Kotlin runs initializers in source order
     * and loadAllBanners reads this map.
     */
    val bannerUnitMap: HashMap<Int, AdmobNativeBannerUnit> = hashMapOf()

    init {
        loadAllBanners()
    }

    /**
     * Every request gets a bundle whose native_banner flag equals isNativeBanner, registered as
     * network extras for FacebookAdapter.
     */
    fun buildAdRequest(isNativeBanner: Boolean): AdRequest {
        FacebookExtras()
            .setNativeBanner(isNativeBanner).run {
                val extras = Bundle().apply {
                    putBoolean("native_banner", isNativeBanner)
                }
                // This return leaves buildAdRequest itself from inside the inline run block.
                return AdRequest.Builder()
                    .addNetworkExtrasBundle(FacebookAdapter::class.java, extras).build()
            }
    }

    /**
     * Shows the medium native ad of this ad unit in [container] each time one is loaded.
     */
    fun bindNativeMediumAdView(@StringRes adUnitRes: Int, owner: LifecycleOwner, container: FrameLayout) {
        // Loading starts only when this id has no unit yet; later binds reuse the stored unit
        // without refreshing it and add one more observer each time.
        bannerUnitMap.getOrPut(adUnitRes) {
            AdmobNativeBannerUnit(context.getString(adUnitRes)).refreshNativeAd()
        }.nativeAdLiveData.observe(owner, NativeMediumAdObserver(owner, container))
    }

    /**
     * Shows the banner that loadNativeBannerFifth loads in [container].
     */
    fun bindNativeBannerFifth(owner: LifecycleOwner, container: FrameLayout, style: BannerStyle) {
        // Does nothing if the key is absent; loadNativeBannerFifth, which the constructor runs,
        // stores a unit under this key.
        bannerUnitMap[R.string.admob_ad_unit_native_fourth]?.bindNativeAdView(owner, container, style)
    }

    /**
     * Each loader creates its unit only if missing but calls refreshNativeAd on every call, so
     * calling this again requests all units once more.
     */
    fun loadAllBanners() {
        loadNativeBannerFifth()
        loadNativeBanner()
        loadNativeBannerThird()
        loadNativeBannerSecond()
        loadNativeBannerFourth()
        loadNativeBannerWithVideo()
    }

    fun loadNativeBannerWithVideo() {
        val videoOptions =
            VideoOptions.Builder().setStartMuted(true).build()

        val id = R.string.admob_ad_unit_native_video

        // The muted-video options apply only when the unit is first created; later calls reuse the
        // stored unit and just refresh it.
        bannerUnitMap.getOrPut(id) {
            val nativeAdOptions =
                NativeAdOptions.Builder()
                    .setVideoOptions(videoOptions)
                    .setAdChoicesPlacement(2)
                    .setMediaAspectRatio(4)
                    .build()
            AdmobNativeBannerUnit(context.getString(id), nativeAdOptions)
        }.refreshNativeAd()
    }

    fun loadNativeBanner() {
        val adUnitId = R.string.admob_ad_unit_native

        bannerUnitMap.getOrPut(adUnitId) {
            AdmobNativeBannerUnit(context.getString(adUnitId))
        }.refreshNativeAd()
    }

    fun loadNativeBannerSecond() {
        val adUnitId = R.string.admob_ad_unit_native_second

        bannerUnitMap.getOrPut(adUnitId) {
            AdmobNativeBannerUnit(context.getString(adUnitId))
        }.refreshNativeAd()
    }

    fun loadNativeBannerThird() {
        val adUnitId = R.string.admob_ad_unit_native_second

        bannerUnitMap.getOrPut(adUnitId) {
            AdmobNativeBannerUnit(context.getString(adUnitId))
        }.refreshNativeAd()
    }

    fun loadNativeBannerFourth() {
        val adUnitId = R.string.admob_ad_unit_native_third

        bannerUnitMap.getOrPut(adUnitId) {
            AdmobNativeBannerUnit(context.getString(adUnitId))
        }.refreshNativeAd()
    }

    /**
     * Its key is admob_ad_unit_native_fourth, the same key that bindNativeBannerFifth looks up.
     */
    fun loadNativeBannerFifth() {
        val adUnitId = R.string.admob_ad_unit_native_fourth

        bannerUnitMap.getOrPut(adUnitId) {
            AdmobNativeBannerUnit(context.getString(adUnitId))
        }.refreshNativeAd()
    }


}
