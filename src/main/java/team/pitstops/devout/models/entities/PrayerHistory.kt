/*
 * Defines one stored prayer session as a Room table row, which Moshi can also serialize and
 * Android can parcel between components. Room assigns the id on insert while it is left at 0. The
 * emotion, topic, journal, time and droplet columns carry SQL defaults, so a row without those
 * values still loads.
 */
package team.pitstops.devout.models.entities

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize
import team.pitstops.devout.models.Emotion
import team.pitstops.devout.models.PrayerForm

/**
 * Indexes the start time that the DAO's range, latest and earliest queries filter and sort on; the
 * index has its own name rather than the column's.
 */
@Entity(indices = [Index(value = ["prayer_started_at"], name = "PrayerHistory_prayed_at")])
@JsonClass(generateAdapter = false)
@Parcelize
data class PrayerHistory(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    @ColumnInfo(name = "prayer_form") val prayerForm: PrayerForm,
    @ColumnInfo(name = "emotion", defaultValue = "NULL") val emotion: Emotion? = null,
    @ColumnInfo(name = "topic", defaultValue = "NULL") val topic: String? = null,
    @ColumnInfo(name = "verses") val verses: String,
    @ColumnInfo(name = "simple_journal", defaultValue = "NULL") val simpleJournal: String? = null,
    @ColumnInfo(name = "prayer_time_secs", defaultValue = "0") val prayerTimeSecs: Int = 0,
    @ColumnInfo(name = "gained_droplet", defaultValue = "0") val gainedDroplet: Int = 0,
    @ColumnInfo(name = "prayer_started_at") val prayerStartedAt: Long,
    @ColumnInfo(name = "prayer_ended_at") val prayerEndedAt: Long,
) : Parcelable {
    /**
     * An empty companion lets other code declare extension members on PrayerHistory.Companion.
     */
    companion object
}
