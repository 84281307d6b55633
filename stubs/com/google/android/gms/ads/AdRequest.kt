// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which is not served here.
// Ads are a service that is not rebuilt: a request only carries the network extras it is given.
package com.google.android.gms.ads

import android.os.Bundle

class AdRequest private constructor(val networkExtras: Map<Class<*>, Bundle>) {

    class Builder {
        private val networkExtras = LinkedHashMap<Class<*>, Bundle>()

        fun addNetworkExtrasBundle(adapterClass: Class<*>, networkExtras: Bundle): Builder {
            this.networkExtras[adapterClass] = networkExtras
            return this
        }

        fun build(): AdRequest = AdRequest(networkExtras.toMap())
    }
}
