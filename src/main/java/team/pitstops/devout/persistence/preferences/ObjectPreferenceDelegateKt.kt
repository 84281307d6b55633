package team.pitstops.devout.persistence.preferences

/**
 * Only T's erased class reaches Moshi, so type arguments of T are not available to the adapter.
 */
inline fun <reified T> Preferences.objectPreference(key: String, defaultValue: T? = null): ObjectPreferenceDelegate<T> {
    return ObjectPreferenceDelegate(T::class.java, key, defaultValue)
}
