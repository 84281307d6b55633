package team.pitstops.devout.extensions

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import kotlin.reflect.jvm.internal.impl.types.typeUtil.TypeUtilsKt
import team.pitstops.devout.domain.verse.PrayerVerse
import team.pitstops.devout.models.AlarmPeriod
import team.pitstops.devout.models.Emotion
import team.pitstops.devout.models.entities.PrayerHistory

// string resource ids of the emotion titles
fun Emotion.getTitle(context: Context): String =
    when (this) {
        // Happy and Grateful use the same resource id, so they share one title.
        Emotion.Happy -> 2131886209
        Emotion.Grateful -> 2131886209
        Emotion.Confused -> 2131886211
        Emotion.Sad -> 2131886207
        Emotion.Worried -> 2131886214
        Emotion.Lazy -> 2131886206
        Emotion.Angry -> 2131886212
        Emotion.Sick -> 2131886210
        Emotion.Guilty -> 2131886213
        Emotion.Meh -> 2131886208
    }.let {
        context.getString(it)
    }

// drawable resource ids of the emotion emojis
fun Emotion.getEmojiDrawable(context: Context): Drawable? =
    when (this) {
        // Happy and Grateful also share one emoji drawable.
        Emotion.Happy -> 2131165386
        Emotion.Grateful -> 2131165386
        Emotion.Confused -> 2131165389
        Emotion.Sad -> 2131165383
        Emotion.Worried -> 2131165392
        Emotion.Lazy -> 2131165382
        Emotion.Angry -> 2131165390
        Emotion.Sick -> 2131165387
        Emotion.Guilty -> 2131165391
        Emotion.Meh -> 2131165385
    }.let { id ->
        TypeUtilsKt.P(context, id)
    }

/**
 * Parses the stored verses again on every call.
 */
fun PrayerHistory.getPrayerVerse() : PrayerVerse =
    PrayerVerse.parse(verses)

// string resource ids of the alarm periods
fun AlarmPeriod.getPeriodTextResource(): Int =
    when (this) {
        AlarmPeriod.Day -> 2131886509
        AlarmPeriod.Noon -> 2131886510
        AlarmPeriod.Night -> 2131886511
    }

fun PrayerVerse?.getVersesText(): String? {
    if (this == null) {
        return null
    }
    // Each verse text is followed by one space, so a non-empty result ends with a trailing space
    // and an empty list gives "".
    val builder = SpannableStringBuilder()
    verses.forEach {
        builder.append(it.text + " ")
    }
    return builder.toString()
}

/**
 * Orders by prayer form order, then by startedAt within the same form. Returns a new list and
 * leaves the receiver unchanged.
 */
fun List<PrayerHistory>.sortByStartedAt(): List<PrayerHistory> =
    sortedWith(compareBy<PrayerHistory>({ it.prayerForm.order }, { it.startedAt }))
