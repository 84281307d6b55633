package team.pitstops.devout.extensions

import android.view.View

/**
 * The action runs at most once per throttleInMillis, and clicks inside that window are dropped.
 */
fun View.setThrottledOnClickListener(throttleInMillis: Long, action: (View) -> Unit) =
    setOnClickListener(object : ThrottledOnClickListener(throttleInMillis) {
        override fun onThrottledClick(v: View) {
            action(v)
        }
    })
