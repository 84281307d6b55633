package team.pitstops.devout.persistence.preferences

/* Observes a boolean preference stored under the given key */
fun Preferences.liveData(key: String, defaultValue: Boolean): LivePreference<Boolean> {
    // The default also applies after the key is removed.
    return LivePreference(sharedPreferences, key) { sharedPreferences.getBoolean(key, defaultValue) }
}
