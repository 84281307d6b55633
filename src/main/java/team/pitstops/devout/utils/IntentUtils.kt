package team.pitstops.devout.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.os.ConfigurationCompat
import team.pitstops.devout.BuildConfig
import team.pitstops.devout.R

/**
 * Intents that leave the app: sharing, mail, the store page and the app's system settings.
 */
object IntentUtils {

    /**
     * Offers [text] to the apps that take plain text.
     */
    fun shareText(context: Context, text: String) {
        val send = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
        }
        val chooser = Intent.createChooser(send, null)
        if (context !is Activity) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(chooser)
    }

    /**
     * Opens a mail client with the app version, device and country filled in, as the crash
     * screen's report does.
     */
    fun sendFeedback(context: Context) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "message/rfc822"
            putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@mail.example"))
            putExtra(Intent.EXTRA_SUBJECT, "Devout Feedback")
            putExtra(
                Intent.EXTRA_TEXT,
                context.getString(
                    R.string.full_feedback,
                    BuildConfig.VERSION_NAME,
                    "android ${Build.VERSION.SDK_INT}, ${Build.MODEL ?: "unknown"}",
                    ConfigurationCompat.getLocales(Resources.getSystem().configuration)[0]?.country ?: "",
                    ""
                )
            )
        }
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No mail client is installed; there is nothing to open.
        }
    }

    /**
     * Opens the app's store page in the store app, or on the web when no store app answers.
     */
    fun rateApp(activity: Activity) {
        val packageName = activity.packageName
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
            )
        }
    }

    /**
     * Opens the app's system details screen, where the user can uninstall it (or clear its
     * data) before installing it again.
     */
    fun removeAndReinstall(activity: Activity) {
        activity.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:${activity.packageName}"))
        )
    }
}
