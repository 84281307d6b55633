package team.pitstops.devout.extensions

import android.app.Activity
import android.util.DisplayMetrics
import android.util.Size

/**
 * The size of the activity's display in pixels.
 */
fun Activity.windowSize(): Size {
    val metrics = DisplayMetrics()
    @Suppress("DEPRECATION")
    windowManager.defaultDisplay.getMetrics(metrics)
    return Size(metrics.widthPixels, metrics.heightPixels)
}
