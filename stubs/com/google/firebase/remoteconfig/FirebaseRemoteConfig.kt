// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which is not served here.
// The server is not here: the values served are those of the defaults XML passed to
// setDefaultsAsync (<defaultsMap><entry><key/><value/></entry>…), read from the app's resources;
// fetchAndActivate completes at once with nothing new (false).
package com.google.firebase.remoteconfig

import android.content.Context
import androidx.annotation.XmlRes
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import org.xmlpull.v1.XmlPullParser

class FirebaseRemoteConfig private constructor(private val context: Context) {

    private val defaults = HashMap<String, String>()
    private var settings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder().build()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void> {
        // Only stored: no fetch ever reads the interval or timeout, whereas the library applies
        // them to its fetches.
        this.settings = settings
        return Tasks.forResult(null)
    }

    fun setDefaultsAsync(@XmlRes resourceId: Int): Task<Void> {
        val values = HashMap<String, String>()
        context.resources.getXml(resourceId).use { parser ->
            var tag: String? = null
            var key: String? = null
            var value: String? = null
            var event = parser.eventType
            while (event != XmlPullParser.END_DOCUMENT) {
                when (event) {
                    XmlPullParser.START_TAG -> {
                        tag = parser.name
                        if (tag == "entry") {
                            key = null
                            value = null
                        }
                    }
                    XmlPullParser.TEXT -> when (tag) {
                        "key" -> key = parser.text.trim()
                        "value" -> value = parser.text
                    }
                    XmlPullParser.END_TAG -> {
                        if (parser.name == "entry" && key != null) {
                            values[key!!] = value ?: ""
                        }
                        tag = null
                    }
                }
                event = parser.next()
            }
        }
        synchronized(defaults) {
            defaults.clear()
            defaults.putAll(values)
        }
        return Tasks.forResult(null)
    }

    fun fetchAndActivate(): Task<Boolean> = Tasks.forResult(false)

    private fun rawValue(key: String): String? = synchronized(defaults) { defaults[key] }

    fun getString(key: String): String = rawValue(key) ?: DEFAULT_VALUE_FOR_STRING

    fun getLong(key: String): Long = rawValue(key)?.trim()?.toLongOrNull() ?: DEFAULT_VALUE_FOR_LONG

    fun getBoolean(key: String): Boolean {
        val value = rawValue(key)?.trim()?.lowercase() ?: return DEFAULT_VALUE_FOR_BOOLEAN
        return when (value) {
            "1", "true", "t", "yes", "y", "on" -> true
            else -> DEFAULT_VALUE_FOR_BOOLEAN
        }
    }

    companion object {
        const val DEFAULT_VALUE_FOR_STRING = ""
        const val DEFAULT_VALUE_FOR_LONG = 0L
        const val DEFAULT_VALUE_FOR_BOOLEAN = false

        private var instance: FirebaseRemoteConfig? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): FirebaseRemoteConfig =
            instance ?: FirebaseRemoteConfig(applicationContext()).also { instance = it }

        /** FirebaseApp's context when it is started, else the running application. */
        private fun applicationContext(): Context =
            try {
                FirebaseApp.getInstance().applicationContext
            } catch (e: IllegalStateException) {
                // Falls back to the running application when no FirebaseApp is started, whereas
                // the library's getInstance needs the default FirebaseApp and throws without it.
                Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
            }
    }
}
