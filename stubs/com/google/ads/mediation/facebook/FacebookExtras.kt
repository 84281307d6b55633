// Stand-in for the AdMob Facebook mediation adapter (com.google.ads.mediation:facebook), which is
// not served here.
package com.google.ads.mediation.facebook

import android.os.Bundle

class FacebookExtras {
    private var nativeBanner = false

    fun setNativeBanner(nativeBanner: Boolean): FacebookExtras {
        this.nativeBanner = nativeBanner
        return this
    }

    fun build(): Bundle = Bundle().apply { putBoolean("native_banner", nativeBanner) }
}
