/*
 * Sends app events to Amplitude, Firebase Analytics and Facebook App Events. The Firebase and
 * Facebook loggers are built once, on first access to the object, from the application context.
 * logEvent sends an event's name and parameters to Amplitude and Firebase. logFacebookEvent sends
 * them to Facebook, with only the name going to Firebase. The screen overloads reach Amplitude
 * and, when given a type, also log a Firebase screen_view.
 */
package team.pitstops.devout.analytics.events

import android.os.Bundle
import com.amplitude.api.Amplitude
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import org.json.JSONObject
import team.pitstops.devout.DevoutApp
import timber.log.Timber

object EventLoggingManager {
    val firebaseAnalytics: FirebaseAnalytics =
        FirebaseAnalytics.getInstance(DevoutApp.getInstance().applicationContext)
    private val appEventsLogger: AppEventsLogger =
        AppEventsLogger.newLogger(DevoutApp.getInstance().applicationContext)

    /**
     * Only Facebook receives params. Firebase gets the bare event name with an empty bundle, and
     * Amplitude gets nothing.
     */
    fun logFacebookEvent(eventType: EventType, params: Map<String, Any?>? = null) {
        Timber.d("EventType: ${eventType.name}, params: ${params}")
        appEventsLogger.logEvent(eventType.eventName, params?.toBundle())
        firebaseAnalytics.logEvent(eventType.eventName, Bundle.EMPTY)
    }

    fun logEvent(eventType: EventType, params: Map<String, Any?>? = null) {
        Timber.d("EventType: ${eventType.name}, params: ${params}")
        // Without params, Amplitude gets null properties and Firebase gets an empty bundle.
        if (params == null) {
            Amplitude.getInstance().logEvent(
                eventType.eventName, null
            )
            firebaseAnalytics.logEvent(eventType.eventName, Bundle.EMPTY)
        } else {
            Amplitude.getInstance().logEvent(
                eventType.eventName, JSONObject(params)
            )
            firebaseAnalytics.logEvent(eventType.eventName, params.toBundle())
        }
    }

    /**
     * A screen view for Amplitude; the caller logs Firebase's screen_view itself.
     */
    fun logScreenEvent(screenName: String, amplitudeParams: Map<String, Any?>? = null) {
        Timber.d("ScreenEvent: $screenName, amplitudeParams: $amplitudeParams")
        Amplitude.getInstance().logEvent(screenName, amplitudeParams?.let { JSONObject(it) })
    }

    /**
     * A screen view for Amplitude and Firebase, with T's simple name as the screen class.
     */
    @JvmName("logScreenEventOf")
    inline fun <reified T> logScreenEvent(screenName: String, amplitudeParams: Map<String, Any?>? = null) {
        // This calls the non-generic overload. The JvmName keeps the two apart on the JVM, since
        // the erased T leaves them the same parameters.
        logScreenEvent(screenName, amplitudeParams)
        firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, T::class.java.simpleName)
        })
    }

    inline fun <reified T> logScreenEvent(screenEvent: ScreenEvent, amplitudeParams: Map<String, Any?>? = null) {
        logScreenEvent<T>(screenEvent.screenName, amplitudeParams)
    }

    enum class ScreenEvent(val screenName: String) {
        MORE_VIEW("more_view")
    }

    /**
     * Every value is stored as a string, so mapOf("count" to 3) reaches Firebase as "3", not as a
     * number. A null value is stored as a null string.
     */
    private fun Map<String, Any?>.toBundle(): Bundle {
        return Bundle().also { bundle ->
            forEach { param ->
                bundle.putString(param.key, param.value?.toString())
            }
        }
    }
}
