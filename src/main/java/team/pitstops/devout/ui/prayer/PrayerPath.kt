/*
 * Enumerates where a session starts; order is not kept as a property.
 */
package team.pitstops.devout.ui.prayer

enum class PrayerPath(order: Int) {
    HOME(0), ALARM(1);
}
