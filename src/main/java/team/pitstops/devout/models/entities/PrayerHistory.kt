package team.pitstops.devout.models.entities

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import team.pitstops.devout.models.Emotion
import team.pitstops.devout.models.PrayerForm

@Entity
@JsonClass(generateAdapter = false)
@Parcelize
data class PrayerHistory(
    @PrimaryKey val id: Int,
    val prayer_form: PrayerForm,
    @ColumnInfo val emotion: Emotion? = null,
    @ColumnInfo val topic: String? = null,
    val verses: String,
    @ColumnInfo val simple_journal: String? = null,
    @ColumnInfo val prayer_time_secs: Int = 0,
    @ColumnInfo val gained_droplet: Int = 0,
    val prayer_started_at: Long,
    val prayer_ended_at: Long,
) : Parcelable {
    /**
     * Empty companion lets extension functions be declared on PrayerHistory.Companion.
     */
    companion object
}
