/*
 * Keeps an object as JSON under one key, like the nullable object delegate, but reads never return
 * null. An absent key or a parse result of null falls back to the default.
 */
package team.pitstops.devout.persistence.preferences

import androidx.core.content.edit
import kotlin.reflect.KProperty

class ObjectPreferenceDelegateWithDefaultValue<T>(
        private val clazz: Class<T>,
        private val key: String,
        private val defaultValue: T
) {
    operator fun getValue(preferences: Preferences, property: KProperty<*>): T {
        val jsonAdapter = preferences.moshi.adapter(clazz)
        val string = preferences.sharedPreferences.getString(key, null)
        return string?.let { jsonAdapter.fromJson(it) } ?: defaultValue
    }

    operator fun setValue(preferences: Preferences, property: KProperty<*>, value: T?) {
        val jsonAdapter = preferences.moshi.adapter(clazz)
        // A null value does not remove the key; it is still handed to toJson and whatever that
        // returns is stored.
        preferences.sharedPreferences.edit { putString(key, jsonAdapter.toJson(value)) }
    }
}

inline fun <reified T> Preferences.objectPreferenceWithDefaultValue(key: String, defaultValue: T): ObjectPreferenceDelegateWithDefaultValue<T> {
    return ObjectPreferenceDelegateWithDefaultValue(T::class.java, key, defaultValue)
}
