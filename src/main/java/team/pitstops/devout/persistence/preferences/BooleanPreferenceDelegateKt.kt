package team.pitstops.devout.persistence.preferences

/**
 * Factory so Preferences can declare `by booleanPreference(...)`. The receiver is not used.
 */
fun Preferences.booleanPreference(key: String, defaultValue: Boolean): BooleanPreferenceDelegate {
    return BooleanPreferenceDelegate(key, defaultValue)
}
