/*
 * Maps each of the three prayer times to a title string, a card background color and two
 * illustrations, one for the basic design theme and one for floral. PrayerSessionAdapter picks one
 * constant per PrayerForm and hands it to the card binding alongside the basic-theme flag.
 */
package team.pitstops.devout.ui.home

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import team.pitstops.devout.R

enum class PrayerStyle(
    @StringRes val titleRes: Int,
    @ColorRes val backgroundRes: Int,
    @DrawableRes val basicIllustRes: Int,
    @DrawableRes val floralIllustRes: Int
) {

    MORNING(
        R.string.prayer_style_morning,
        R.color.prayer_morning_bg,
        R.drawable.ic_prayer_morning_basic,
        R.drawable.ic_prayer_morning_floral,
    ),
    AFTERNOON(
        R.string.prayer_style_afternoon,
        R.color.prayer_afternoon_bg,
        R.drawable.ic_prayer_afternoon_basic,
        R.drawable.ic_prayer_afternoon_floral,
    ),
    NIGHT(
        R.string.prayer_style_night,
        R.color.prayer_night_bg,
        R.drawable.ic_prayer_night_basic,
        R.drawable.ic_prayer_night_floral,
    ),

}
