/*
 * Lists the prayer session steps, each holding a string resource id. JOURNAL_SKIP and JOURNAL_DONE
 * mark the journal step with blank or non-blank text.
 */
package team.pitstops.devout.ui.prayer.steps

import androidx.annotation.StringRes
import team.pitstops.devout.R

enum class PrayerStep(@StringRes val textRes: Int) {
    EMOTION(R.string.anonymous),
    TOPIC(R.string.anonymous),
    VERSE(R.string.add_to_saved_bible_verses),
    JOURNAL_SKIP(R.string.prayer_button_skip),
    JOURNAL_DONE(R.string.prayer_button_next),
    DONE(R.string.prayer_button_amen),
}
