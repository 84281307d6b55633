package team.pitstops.devout.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import team.pitstops.devout.domain.verse.PrayerVerse
import team.pitstops.devout.models.AlarmPeriod
import team.pitstops.devout.models.Emotion
import team.pitstops.devout.models.entities.PrayerHistory

// string resource ids of the emotion titles
fun Emotion?.getTitle(context: Context): String? =
    when (this ?: return null) {
        Emotion.HAPPY -> 2131886209
        Emotion.GRATEFUL -> 2131886215
        Emotion.UNSURE -> 2131886211
        Emotion.SAD -> 2131886207
        Emotion.ANXIOUS -> 2131886214
        Emotion.TIRED -> 2131886206
        Emotion.ANGRY -> 2131886212
        Emotion.DEPRESSED -> 2131886210
        Emotion.NONE -> 2131886213
        Emotion.RELAXED -> 2131886208
    }.let {
        context.getString(it)
    }

// drawable resource ids of the emotion emojis
fun Emotion?.getEmojiDrawable(context: Context): Drawable? =
    when (this ?: return null) {
        Emotion.HAPPY -> 2131165386
        Emotion.GRATEFUL -> 2131165384
        Emotion.UNSURE -> 2131165389
        Emotion.SAD -> 2131165383
        Emotion.ANXIOUS -> 2131165392
        Emotion.TIRED -> 2131165382
        Emotion.ANGRY -> 2131165390
        Emotion.DEPRESSED -> 2131165387
        Emotion.NONE -> 2131165391
        Emotion.RELAXED -> 2131165385
    }.let { id ->
        context.drawableOf(id)
    }

/**
 * Parses the stored verses again on every call.
 */
fun PrayerHistory.getPrayerVerse() : PrayerVerse =
    PrayerVerse.parse(verses)

// string resource ids of the alarm periods
fun AlarmPeriod.getPeriodTextResource(): Int =
    when (this) {
        AlarmPeriod.EVERYDAY -> 2131886509
        AlarmPeriod.WEEKDAYS -> 2131886510
        AlarmPeriod.WEEKENDS -> 2131886511
    }

fun PrayerVerse?.getVersesText(): String? {
    if (this == null) {
        return null
    }
    // Each verse text is followed by one space, so a non-empty result ends with a trailing space
    // and an empty list gives "".
    val builder = SpannableStringBuilder()
    verses.forEach {
        builder.append(it.contents + " ")
    }
    return builder.toString()
}

/**
 * Orders by prayer form order, then by startedAt within the same form. Returns a new list and
 * leaves the receiver unchanged.
 */
fun List<PrayerHistory>.sortByStartedAt(): List<PrayerHistory> =
    sortedWith(compareBy<PrayerHistory>({ it.prayerForm.order }, { it.prayerStartedAt }))
