/*
 * Backs an Int property of Preferences with one SharedPreferences key. Reads return the default
 * when the key is absent, and each write goes through the edit helper.
 */
package team.pitstops.devout.persistence.preferences

import androidx.core.content.edit
import kotlin.reflect.KProperty

class IntPreferenceDelegate(
        val key: String,
        val defaultValue: Int
) {

    operator fun getValue(preferences: Preferences, property: KProperty<*>): Int {
        return preferences.sharedPreferences.getInt(key, defaultValue)
    }

    operator fun setValue(preferences: Preferences, property: KProperty<*>, value: Int?) {
        // Null removes the key rather than storing a value, so the next read gives the default.
        value?.let {
            preferences.sharedPreferences.edit { putInt(key, it) }
        } ?: preferences.sharedPreferences.edit { remove(key) }
    }

}

fun Preferences.intPreference(key: String, defaultValue: Int): IntPreferenceDelegate {
    return IntPreferenceDelegate(key, defaultValue)
}
