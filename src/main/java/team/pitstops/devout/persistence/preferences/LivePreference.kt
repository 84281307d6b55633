/*
 * Exposes one SharedPreferences key as LiveData. The constructor seeds the value by calling the
 * supplied reader. While observers are active, a change listener calls the reader again whenever
 * that key changes.
 */
package team.pitstops.devout.persistence.preferences

import android.content.SharedPreferences
import androidx.lifecycle.LiveData

class LivePreference<T>(
        private val sharedPreferences: SharedPreferences,
        private val key: String,
        private val getPreferenceValue: () -> T
) : LiveData<T>(getPreferenceValue()),
        SharedPreferences.OnSharedPreferenceChangeListener {

    override fun onActive() {
        sharedPreferences.registerOnSharedPreferenceChangeListener(this)
        // Re-reads on activation because changes made while no listener was registered were never
        // heard.
        value = getPreferenceValue()
    }

    override fun onInactive() {
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(this)
    }

    override fun onSharedPreferenceChanged(pref: SharedPreferences?, key: String?) {
        // Changes to other keys in the same file are ignored.
        if (key == this.key) {
            value = getPreferenceValue()
        }
    }

}

/* Observes a boolean preference stored under the given key */
fun Preferences.liveData(key: String, defaultValue: Boolean): LivePreference<Boolean> {
    return LivePreference(sharedPreferences, key) { sharedPreferences.getBoolean(key, defaultValue) }
}
