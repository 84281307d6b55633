package team.pitstops.devout.persistence.preferences

/**
 * Factory for `by intPreference(...)`. The receiver is not used.
 */
fun Preferences.intPreference(key: String, defaultValue: Int): IntPreferenceDelegate {
    return IntPreferenceDelegate(key, defaultValue)
}
