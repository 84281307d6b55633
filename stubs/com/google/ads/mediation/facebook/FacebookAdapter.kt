// Stand-in for the AdMob Facebook mediation adapter (com.google.ads.mediation:facebook), which is
// not served here. Only its class is named, as the key of a request's network extras.
package com.google.ads.mediation.facebook

class FacebookAdapter
