// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which is not served here.
// Sizes are in dp.
package com.google.android.gms.ads

import android.content.Context

class AdSize(val width: Int, val height: Int) {
    companion object {
        /** A plain banner size: the given width and the standard 50 dp banner height. */
        @JvmStatic
        fun getCurrentOrientationAnchoredAdaptiveBannerAdSize(context: Context, width: Int): AdSize =
            AdSize(width, 50)
    }
}
