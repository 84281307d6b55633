// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which is not served here.
// The stand-in loads never fail, so onAdFailedToLoad is not called by it.
package com.google.android.gms.ads

abstract class AdListener {
    open fun onAdClicked() {}

    open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
}
