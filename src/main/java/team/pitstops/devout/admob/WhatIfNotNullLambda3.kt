package team.pitstops.devout.admob

import android.os.RemoteException
import android.support.v4.media.session.MediaSessionCompat
import android.widget.FrameLayout
import com.google.android.gms.ads.AdView
import java.util.Objects

class WhatIfNotNullLambda3(private val layout: FrameLayout, private val view: AdView) :
    Function1<FrameLayout, Unit> {
    override fun invoke(target: FrameLayout) {
        val adViewDelegate = this.view.h
        // Throws NullPointerException when h is null; a null i is skipped below.
        Objects.requireNonNull(adViewDelegate)
        try {
            adViewDelegate.i?.b()
        } catch (e: RemoteException) {
            MediaSessionCompat.F8("#007 Could not call remote method.", e)
        }
    }
}
