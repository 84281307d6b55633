/*
 * Stores an object of a given class as a JSON string under one key. Each read and write asks the
 * Moshi instance held by Preferences for an adapter. A missing key yields the default, and writing
 * null removes the key.
 */
package team.pitstops.devout.persistence.preferences

import androidx.core.content.edit
import kotlin.reflect.KProperty

class ObjectPreferenceDelegate<T>(
        private val clazz: Class<T>,
        private val key: String,
        private val defaultValue: T?
) {
    operator fun getValue(preferences: Preferences, property: KProperty<*>): T? {
        val jsonAdapter = preferences.moshi.adapter(clazz)
        val string = preferences.sharedPreferences.getString(key, null) ?: return defaultValue
        // The parsed result is returned as is, so stored JSON that parses to null gives null
        // rather than the default.
        return jsonAdapter.fromJson(string)
    }

    operator fun setValue(preferences: Preferences, property: KProperty<*>, value: T?) {
        value?.let {
            val jsonAdapter = preferences.moshi.adapter(clazz)
            preferences.sharedPreferences.edit { putString(key, jsonAdapter.toJson(it)) }
        } ?: preferences.sharedPreferences.edit { remove(key) }
    }
}

/**
 * The reified T supplies the Class argument. For example,
 * objectPreference<DesignTheme>("design_theme") passes DesignTheme::class.java with a null
 * default.
 */
inline fun <reified T> Preferences.objectPreference(key: String, defaultValue: T? = null): ObjectPreferenceDelegate<T> {
    return ObjectPreferenceDelegate(T::class.java, key, defaultValue)
}
