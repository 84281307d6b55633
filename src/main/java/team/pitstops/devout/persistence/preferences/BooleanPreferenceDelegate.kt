/*
 * Backs a Boolean property of Preferences with one SharedPreferences key. Reads fall back to the
 * given default when the key is absent, and each write goes through the edit helper.
 */
package team.pitstops.devout.persistence.preferences

import androidx.core.content.edit
import kotlin.reflect.KProperty

class BooleanPreferenceDelegate(
        private val key: String,
        private val defaultValue: Boolean
) {

    operator fun getValue(preferences: Preferences, property: KProperty<*>): Boolean {
        return preferences.sharedPreferences.getBoolean(key, defaultValue)
    }

    operator fun setValue(preferences: Preferences, property: KProperty<*>, value: Boolean?) {
        // Assigning null removes the key, so later reads return the default again.
        value?.let {
            preferences.sharedPreferences.edit { putBoolean(key, it) }
        } ?: preferences.sharedPreferences.edit { remove(key) }
    }

}

fun Preferences.booleanPreference(key: String, defaultValue: Boolean): BooleanPreferenceDelegate {
    return BooleanPreferenceDelegate(key, defaultValue)
}
