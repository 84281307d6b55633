/*
 * Turns a stored emotion name into an Emotion when Room reads a row, with NULL becoming
 * Emotion.NONE.
 */
package team.pitstops.devout.persistence.converters

import androidx.room.TypeConverter
import team.pitstops.devout.models.Emotion

object EmotionConverter {
    @TypeConverter
    fun toEmotion(value: String?): Emotion = when (value) {
        null -> Emotion.NONE
        else -> Emotion.valueOf(value)
    }
}
