/*
 * A FrameLayout callback that pauses the captured AdView and logs a RemoteException as a warning
 * instead of throwing it.
 */
package team.pitstops.devout.admob

import android.os.RemoteException
import android.widget.FrameLayout
import com.google.android.gms.ads.AdView
import timber.log.Timber

class WhatIfNotNullLambda2(private val layout: FrameLayout, private val view: AdView) :
    Function1<FrameLayout, Unit> {
    override fun invoke(target: FrameLayout) {
        try {
            view.pause()
        } catch (e: RemoteException) {
            Timber.w(e, "#007 Could not call remote method.")
        }
    }
}
