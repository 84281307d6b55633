/*
 * Maps a nullable String property of Preferences onto one SharedPreferences key, reading null when
 * the key is absent.
 */
package team.pitstops.devout.persistence.preferences

import androidx.core.content.edit
import kotlin.reflect.KProperty

class StringPreferenceDelegate(private val key: String) {

    operator fun getValue(preferences: Preferences, property: KProperty<*>): String? {
        return preferences.sharedPreferences.getString(key, null)
    }

    operator fun setValue(preferences: Preferences, property: KProperty<*>, value: String?) {
        // Null is passed straight to putString, which removes the key.
        preferences.sharedPreferences.edit { putString(key, value) }
    }

}

fun Preferences.stringPreference(key: String): StringPreferenceDelegate {
    return StringPreferenceDelegate(key)
}
