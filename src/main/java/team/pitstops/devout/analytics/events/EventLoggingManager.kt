package team.pitstops.devout.analytics.events

import android.os.Bundle
import com.amplitude.api.Amplitude
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import org.json.JSONObject
import team.pitstops.devout.DevoutApp
import timber.log.Timber

/**
 * Both loggers are created when this object is first used, so DevoutApp.getInstance() must already
 * work by then.
 */
object EventLoggingManager {
    private val firebaseAnalytics: FirebaseAnalytics =
        FirebaseAnalytics.getInstance(DevoutApp.getInstance().applicationContext)
    private val appEventsLogger: AppEventsLogger =
        AppEventsLogger.newLogger(DevoutApp.getInstance().applicationContext)

    /**
     * The params reach only the Facebook logger. Firebase always gets the event name with an empty
     * bundle.
     */
    fun logFacebookEvent(eventType: EventType, params: Map<String, Any?>? = null) {
        Timber.a("EventType: ${eventType.name}, params: ${params}")
        appEventsLogger.logEvent(eventType.eventName, params?.toBundle())
        firebaseAnalytics.logEvent(eventType.eventName, Bundle.EMPTY)
    }

    /**
     * Amplitude receives params as a JSONObject, while Firebase gets every value converted to a
     * string.
     */
    fun logEvent(eventType: EventType, params: Map<String, Any>?) {
        Timber.a("EventType: ${eventType.name}, params: ${params}")
        if (params == null) {
            Amplitude.getInstance().j(
                eventType.eventName, null
            )
            firebaseAnalytics.logEvent(eventType.eventName, Bundle.EMPTY)
        } else {
            Amplitude.getInstance().j(
                eventType.eventName, JSONObject(params)
            )
            firebaseAnalytics.logEvent(eventType.eventName, params.toBundle())
        }
    }

    /**
     * Values are stored with toString and nulls as null strings. For example, mapOf("count" to 3)
     * becomes "count" -> "3".
     */
    private fun Map<String, Any?>.toBundle(): Bundle {
        return Bundle().also { bundle ->
            forEach { param ->
                bundle.putString(param.key, param.value?.toString())
            }
        }
    }
}
