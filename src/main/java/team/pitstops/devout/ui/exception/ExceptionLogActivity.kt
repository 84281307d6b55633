/*
 * Shows the exception text from the launching intent and lets the user share it through
 * IntentUtils.shareText. The text is read under the same extra key that ExceptionActivity uses, so
 * whoever starts this screen must supply it.
 */
package team.pitstops.devout.ui.exception

import android.os.Bundle
import android.view.View
import com.skydoves.bindables.BindingActivity
import com.skydoves.bundler.bundleNonNull
import team.pitstops.devout.R
import team.pitstops.devout.databinding.ActivityExceptionLogBinding
import team.pitstops.devout.extensions.ThrottledOnClickListener
import team.pitstops.devout.utils.IntentUtils

class ExceptionLogActivity : BindingActivity<ActivityExceptionLogBinding>(
    R.layout.activity_exception_log
) {
    private val exception by bundleNonNull<String>(UNCAUGHT_HANDLER_EXCEPTION)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding {
            logText.text = exception
            // Taps go through the same 500 ms throttled listener used on the buttons of the other
            // exception screens.
            button.setOnClickListener(
                object : ThrottledOnClickListener(500L) {
                    override fun onThrottledClick(v: View) {
                        IntentUtils.shareText(this@ExceptionLogActivity, exception)
                    }
                })
        }
    }

    companion object
}
