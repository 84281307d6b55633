/*
 * Holds the two store results InAppUpdateManager receives and derives availability and download
 * state from them.
 */
package team.pitstops.devout.utils.updates

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

/**
 * What InAppUpdateManager last heard from the store: the update info and the install state.
 */
class InAppUpdateStatus {
    var appUpdateInfo: AppUpdateInfo? = null
    var installState: InstallState? = null

    /**
     * Only UPDATE_AVAILABLE counts; null info gives false.
     */
    val isUpdateAvailable: Boolean
        get() = appUpdateInfo?.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE

    /**
     * The install state, once one arrives, wins over the update info's own status.
     */
    val isDownloaded: Boolean
        get() = (installState?.installStatus() ?: appUpdateInfo?.installStatus()) == InstallStatus.DOWNLOADED
}
