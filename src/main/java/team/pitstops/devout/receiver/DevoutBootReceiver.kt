package team.pitstops.devout.receiver

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import team.pitstops.devout.core.alarm.VerseAlarmProvider

import timber.log.Timber

/**
 * Will restart alarms for the app on device reboot. These alarms
 * are only those managed by [VerseAlarmProvider]
 */
@AndroidEntryPoint
class DevoutBootReceiver: Hilt_DevoutBootReceiver() {
    @Inject lateinit var verseAlarmProvider: VerseAlarmProvider

    @SuppressLint("UnsafeProtectedBroadcastReceiver")
    override fun onReceive(context: Context?, intent: Intent?) {
        // The generated Hilt base class injects fields in this call, so it must run before
        // verseAlarmProvider is used.
        super.onReceive(context, intent)
        Timber.d("DevoutBootReceiver onReceive.")
        // Alarms set with the system are cleared on reboot, so every reminder is scheduled again
        // here.
        verseAlarmProvider.scheduleAllReminders()
    }
}
