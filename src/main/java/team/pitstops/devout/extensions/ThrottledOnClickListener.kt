package team.pitstops.devout.extensions

import android.os.SystemClock
import android.view.View

abstract class ThrottledOnClickListener(private val throttleInMillis: Long) : View.OnClickListener {
    /**
     * Starting at 0 lets the first click through unless less than throttleInMillis has passed
     * since boot.
     */
    private var lastClickTime = 0L

    override fun onClick(v: View) {
        // ignore clicks that come within the throttle interval of the last handled one
        if (SystemClock.elapsedRealtime() - lastClickTime < throttleInMillis) {
            return
        }
        // Only handled clicks reset the window, so ignored clicks never extend it.
        lastClickTime = SystemClock.elapsedRealtime()
        onThrottledClick(v)
    }

    abstract fun onThrottledClick(v: View)
}
