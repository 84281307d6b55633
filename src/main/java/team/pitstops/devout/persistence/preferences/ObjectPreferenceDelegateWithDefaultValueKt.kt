package team.pitstops.devout.persistence.preferences

/**
 * Factory inferring the class from T. Type arguments are erased.
 */
inline fun <reified T> Preferences.objectPreferenceWithDefaultValue(key: String, defaultValue: T): ObjectPreferenceDelegateWithDefaultValue<T> {
    return ObjectPreferenceDelegateWithDefaultValue(T::class.java, key, defaultValue)
}
