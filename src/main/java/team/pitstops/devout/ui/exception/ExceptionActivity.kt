/*
 * Shows a crash screen for text passed in the launching intent's extras, under the two keys
 * declared below. The exception text is bound into the layout for display. The reboot button goes
 * back through the splash screen and closes this one. The detail button builds a mail intent that
 * carries the message with build and device details. Both buttons use a 500 ms
 * ThrottledOnClickListener.
 */
package team.pitstops.devout.ui.exception

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.core.os.ConfigurationCompat
import com.skydoves.bindables.BindingActivity
import com.skydoves.bundler.bundleNonNull
import team.pitstops.devout.BuildConfig
import team.pitstops.devout.R
import team.pitstops.devout.databinding.ActivityExceptionBinding
import team.pitstops.devout.extensions.ThrottledOnClickListener
import team.pitstops.devout.ui.splash.SplashActivity

/**
 * Whoever starts these screens must fill in these extras; ExceptionLogActivity reads the exception
 * key as well.
 */
const val UNCAUGHT_HANDLER_EXCEPTION = "EXTRA_EXCEPTION"
const val UNCAUGHT_HANDLER_MESSAGE = "EXTRA_MESSAGE"

class ExceptionActivity : BindingActivity<ActivityExceptionBinding>(
    R.layout.activity_exception
) {
    /**
     * Read from the launching intent's extras, so the extra must be present as a non-null String.
     */
    private val exception by bundleNonNull<String>(UNCAUGHT_HANDLER_EXCEPTION)
    private val message by bundleNonNull<String>(UNCAUGHT_HANDLER_MESSAGE)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding {
            exception = this@ExceptionActivity.exception
            reboot.setOnClickListener(
                object : ThrottledOnClickListener(500L) {
                    override fun onThrottledClick(v: View) {
                        val intent = Intent(this@ExceptionActivity, SplashActivity::class.java)
                        // Starting the splash screen and then calling finish keeps this crash
                        // screen off the back stack, so Back does not return to it.
                        startActivity(intent)
                        finish()
                    }
                })
            detail.setOnClickListener(
                object : ThrottledOnClickListener(500L) {
                    override fun onThrottledClick(v: View) {
                        // Opens a mail client with app version, device info and the crash message
                        val intent = Intent(Intent.ACTION_SEND)
                        intent.type = "plain/text"
                        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@mail.example"))
                        intent.putExtra(Intent.EXTRA_SUBJECT, "Devout Feedback")
                        intent.putExtra(
                            Intent.EXTRA_TEXT,
                            getString(
                                R.string.full_feedback,
                                BuildConfig.VERSION_NAME,
                                "android ${Build.VERSION.SDK_INT}, ${Build.MODEL ?: "unknown"}",
                                ConfigurationCompat.getLocales(Resources.getSystem().configuration)[0].country,
                                this@ExceptionActivity.message
                            )
                        )
                        // This type replaces the one set above, so message/rfc822 is the type the
                        // intent is launched with.
                        intent.type = "message/rfc822"
                        try {
                            startActivity(intent)
                        } catch (e: ActivityNotFoundException) {
                            // No mail client is installed; there is nothing to open.
                        }
                    }
                })
        }
    }

    companion object
}
