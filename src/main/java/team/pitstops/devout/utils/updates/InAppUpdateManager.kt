package team.pitstops.devout.utils.updates

import android.app.Activity
import android.content.IntentSender
import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallException
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

/**
 * In-app updates over Play core's AppUpdateManager. An update check hands the update info to the
 * [handler] when an update is available; the handler picks the [UpdateMode] with [startUpdate].
 * A flexible update shows a snackbar once downloaded, whose action installs it. Where no store
 * answers, the handler hears the error and the app goes on.
 */
class InAppUpdateManager(private val activity: Activity, private val requestCode: Int) {

    companion object {
        var instance: InAppUpdateManager? = null
    }

    enum class UpdateMode { IMMEDIATE, FLEXIBLE }

    interface InAppUpdateHandler {
        fun onInAppUpdateError(code: Int, error: Throwable?)
        fun onInAppUpdateStatus(status: InAppUpdateStatus)
        fun onInAppUpdateInfo(appUpdateInfo: AppUpdateInfo)
    }

    var enabled: Boolean = true
    var handler: InAppUpdateHandler? = null
    var snackBarAction: String = ""
    var snackBarMessage: String = ""

    private val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(activity)
    private val status = InAppUpdateStatus()
    private var snackbar: Snackbar? = null

    private val installStateListener = InstallStateUpdatedListener { state ->
        status.installState = state
        handler?.onInAppUpdateStatus(status)
        if (state.installStatus() == InstallStatus.DOWNLOADED) showCompleteSnackBar()
    }

    init {
        appUpdateManager.registerListener(installStateListener)
    }

    /**
     * Applies the current [snackBarMessage] and [snackBarAction] to the snackbar, if one is shown.
     */
    fun refreshSnackBar() {
        snackbar?.setText(snackBarMessage)
        snackbar?.setAction(snackBarAction) { appUpdateManager.completeUpdate() }
    }

    /**
     * Asks the store for the update info. With [force], it asks again even when the info is
     * already known.
     */
    fun requestUpdateCheck(force: Boolean) {
        if (!enabled || (!force && status.appUpdateInfo != null)) return
        appUpdateManager.appUpdateInfo
            .addOnSuccessListener { info ->
                status.appUpdateInfo = info
                handler?.onInAppUpdateStatus(status)
                when {
                    info.installStatus() == InstallStatus.DOWNLOADED -> showCompleteSnackBar()
                    info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE ||
                        info.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS ->
                        handler?.onInAppUpdateInfo(info)
                }
            }
            .addOnFailureListener { error ->
                handler?.onInAppUpdateError((error as? InstallException)?.errorCode ?: 0, error)
            }
    }

    /**
     * Starts the store's update flow for the known update info, when that mode is allowed.
     */
    fun startUpdate(mode: UpdateMode) {
        val info = status.appUpdateInfo ?: return
        val type = if (mode == UpdateMode.IMMEDIATE) AppUpdateType.IMMEDIATE else AppUpdateType.FLEXIBLE
        if (!info.isUpdateTypeAllowed(type)) return
        try {
            appUpdateManager.startUpdateFlowForResult(info, type, activity, requestCode)
        } catch (e: IntentSender.SendIntentException) {
            handler?.onInAppUpdateError(0, e)
        }
    }

    private fun showCompleteSnackBar() {
        val view = activity.findViewById<View>(android.R.id.content) ?: return
        snackbar = Snackbar.make(view, snackBarMessage, Snackbar.LENGTH_INDEFINITE).also {
            it.setAction(snackBarAction) { appUpdateManager.completeUpdate() }
            it.show()
        }
    }
}
