// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which is not served here.
package com.google.android.gms.ads.nativead

import com.google.android.gms.ads.VideoOptions

/**
 * Builder collects video options, AdChoices placement and media aspect ratio; the built object
 * only holds them.
 */
class NativeAdOptions private constructor(
    val videoOptions: VideoOptions?,
    val adChoicesPlacement: Int,
    val mediaAspectRatio: Int
) {
    class Builder {
        private var videoOptions: VideoOptions? = null
        private var adChoicesPlacement = 1
        private var mediaAspectRatio = 1

        fun setVideoOptions(videoOptions: VideoOptions): Builder {
            this.videoOptions = videoOptions
            return this
        }

        fun setAdChoicesPlacement(adChoicesPlacement: Int): Builder {
            this.adChoicesPlacement = adChoicesPlacement
            return this
        }

        fun setMediaAspectRatio(mediaAspectRatio: Int): Builder {
            this.mediaAspectRatio = mediaAspectRatio
            return this
        }

        fun build(): NativeAdOptions = NativeAdOptions(videoOptions, adChoicesPlacement, mediaAspectRatio)
    }
}
