/*
 * Shows a screen with a single button that hands this activity to IntentUtils.removeAndReinstall.
 * Unlike the other exception screens, it reads no intent extras, so it can be started with a plain
 * intent.
 */
package team.pitstops.devout.ui.exception

import android.os.Bundle
import android.view.View
import com.skydoves.bindables.BindingActivity
import team.pitstops.devout.R
import team.pitstops.devout.databinding.ActivityExceptionReinstallBinding
import team.pitstops.devout.extensions.ThrottledOnClickListener
import team.pitstops.devout.utils.IntentUtils

class ExceptionReInstallActivity : BindingActivity<ActivityExceptionReinstallBinding>(
    R.layout.activity_exception_reinstall
) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding {
            button.setOnClickListener(
                object : ThrottledOnClickListener(500L) {
                    override fun onThrottledClick(v: View) {
                        // The activity itself is passed in as the context for that call.
                        IntentUtils.removeAndReinstall(this@ExceptionReInstallActivity)
                    }
                })
        }
    }

    companion object
}
