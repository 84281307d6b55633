/*
 * Observes NativeAd values and renders each one into a medium banner layout in the given
 * FrameLayout, clearing the layout first. Any failure is logged, which leaves the layout empty.
 */
package team.pitstops.devout.admob

import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.google.android.gms.ads.nativead.NativeAd
import com.skydoves.bindables.binding
import team.pitstops.devout.R
import team.pitstops.devout.databinding.LayoutAdmobNativeMediumBannerBinding
import timber.log.Timber

class NativeMediumAdObserver(
    private val owner: LifecycleOwner,
    private val layout: FrameLayout
) : Observer<NativeAd> {
    override fun onChanged(ad: NativeAd?) {
        layout.removeAllViews()
        val binding = layout.binding<LayoutAdmobNativeMediumBannerBinding>(R.layout.layout_admob_native_medium_banner)
        try {
            binding.nativeAd = ad
            // The media view is assigned to the ad view before setNativeAd, so it is registered
            // along with the ad's other views.
            binding.nativeAdView.mediaView = binding.mediaView
            // A null ad throws here. The catch below logs it, and the layout stays empty.
            binding.mediaView.setMediaContent(ad!!.mediaContent)
            binding.mediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP)
            binding.nativeAdView.setNativeAd(ad)
            layout.addView(binding.root)
        } catch (exception: Exception) {
            Timber.e(exception)
        }
    }
}
