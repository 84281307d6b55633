/*
 * Loads AdMob native ads for one ad unit, keeps the newest in nativeAdLiveData, and can render
 * every new ad into a FrameLayout. refreshNativeAd builds an AdLoader from the supplied
 * NativeAdOptions, or from muted-video defaults, adds Facebook mediation extras and starts an
 * asynchronous load. When an ad arrives, the previous ad is destroyed and the new one is posted to
 * the LiveData. bindNativeAdView attaches an observer that inflates a fresh banner layout for each
 * posted ad. The bannerStyle binding adapter colors that layout. Both public methods return the
 * unit so they chain, and either can come first, because LiveData hands its current value to an
 * observer that starts later.
 */
package team.pitstops.devout.admob

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.BindingAdapter
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.google.ads.mediation.facebook.FacebookAdapter
import com.google.ads.mediation.facebook.FacebookExtras
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.skydoves.bindables.binding
import team.pitstops.devout.DevoutApp
import team.pitstops.devout.R
import team.pitstops.devout.databinding.LayoutAdmobNativeBannerBinding
import team.pitstops.devout.extensions.dpToPx
import team.pitstops.devout.extensions.getColorCompat
import timber.log.Timber

/**
 * holds the admob native ads of one ad unit in [nativeAdLiveData].
 *
 * [bindNativeAdView] inflates a native banner into a [FrameLayout] every time a new ad is loaded.
 * without it, observe [nativeAdLiveData] and apply the ad to a native ad view in the layout.
 *
 * you must apply an [admobBannerUnitId] when creating the instance of [AdmobNativeBannerUnit],
 * for example,
 * "private val admobNativeCardBannerUnit = AdmobNativeBannerUnit(admobBannerUnitId)"
 *
 * ads are requested by [refreshNativeAd].
 */
class AdmobNativeBannerUnit(
    private val admobBannerUnitId: String,
    private val adOptions: NativeAdOptions? = null
) : LifecycleObserver {

    /**
     * Holds at most one live ad. Each replacement destroys the ad before it, and the value is
     * assigned directly, which LiveData allows only on the main thread.
     */
    val nativeAdLiveData = MutableLiveData<NativeAd>()

    /**
     * Every call adds another observer that lives as long as lifecycleOwner. Binding the same
     * frame twice therefore inflates the banner twice for each ad.
     */
    fun bindNativeAdView(
        lifecycleOwner: LifecycleOwner,
        frameLayout: FrameLayout,
        style: BannerStyle
    ): AdmobNativeBannerUnit {
        nativeAdLiveData.observe(lifecycleOwner, Observer { ad ->
            frameLayout.removeAllViews()
            // The frame's old views are cleared before this inflate, so a previous ad's view never
            // stays beside the new one.
            val binding =
                frameLayout.binding<LayoutAdmobNativeBannerBinding>(R.layout.layout_admob_native_banner)
            // Any exception while applying the ad is logged and swallowed, so one bad ad cannot
            // break the observer for later ads.
            try {
                binding.nativeAd = ad
                binding.bannerStyle = style
                // setNativeAd is called on the ad view before the layout is added, so the ad is
                // bound to its views before they appear.
                binding.nativeAdView.setNativeAd(ad)
                frameLayout.addView(binding.root)
            } catch (exception: Exception) {
                Timber.e(exception)
            }
        })
        return this
    }

    /**
     * Each call starts an independent load. Whichever ad loads last ends up in nativeAdLiveData.
     */
    fun refreshNativeAd(): AdmobNativeBannerUnit {
        val builder = AdLoader.Builder(DevoutApp.getInstance(), admobBannerUnitId)
        val options = VideoOptions.Builder().setStartMuted(true).build()
        // A caller-supplied adOptions replaces all these defaults, including the muted video
        // options.
        val adOptions = adOptions
            ?: NativeAdOptions.Builder().setVideoOptions(options).apply {
                setAdChoicesPlacement(1)
                setMediaAspectRatio(4)
            }.build()
        builder.withNativeAdOptions(adOptions)

        // A failed load is only logged at debug level. The current ad stays in place and no retry
        // happens.
        val adListener: AdListener = object : AdListener() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                Timber.d("onAdFailedToLoad: $loadAdError")
            }

            override fun onAdClicked() {
            }
        }
        builder.withAdListener(adListener)

        builder.forNativeAd(NativeAd.OnNativeAdLoadedListener { ad ->
            // the newly loaded ad replaces the previous one
            val previousAd = nativeAdLiveData.value
            // The old ad is destroyed before the new value is posted, so observers reacting to the
            // change never receive it again.
            previousAd?.destroy()
            nativeAdLiveData.value = ad
        })

        val adLoader = builder.build()

        // The extras carry the "native_banner" flag as true.
        val extras = FacebookExtras().setNativeBanner(true).build()

        val request = AdRequest.Builder()
        // The extras bundle is keyed to FacebookAdapter, so only that mediation adapter reads it.
        request.addNetworkExtrasBundle(FacebookAdapter::class.java, extras)

        adLoader.loadAd(request.build())
        return this
    }

    companion object {
        /**
         * A binding adapter for the bannerStyle attribute. It gives the container view a new
         * rounded background of backgroundRes and tints the cta view with ctaRes. If container is
         * missing, nothing changes, and cta is not tinted either.
         */
        @BindingAdapter("bannerStyle")
        @JvmStatic
        fun applyBannerStyle(view: View, bannerStyle: BannerStyle) {
            val container = view.findViewById<View>(R.id.container)
            // container can be not included in view
            if (container != null) {
                // A new drawable is made on every call, so views never share one mutable
                // background.
                val drawable = GradientDrawable().apply {
                    setColor(view.context.getColorCompat(bannerStyle.backgroundRes))
                    cornerRadius = view.context.dpToPx(10f)
                }
                container.background = drawable
                view.findViewById<View?>(R.id.cta)?.let {
                    it.backgroundTintList = ColorStateList.valueOf(
                        view.context.getColorCompat(
                            bannerStyle.ctaRes
                        )
                    )
                }
            }
        }
    }
}
