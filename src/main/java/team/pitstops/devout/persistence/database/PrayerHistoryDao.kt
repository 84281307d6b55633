package team.pitstops.devout.persistence.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import team.pitstops.devout.models.entities.PrayerHistory

@Dao
interface PrayerHistoryDao {
    @Insert
    suspend fun insertPrayerHistory(prayerHistory: PrayerHistory)

    /**
     * Rows are matched by id. Updating an id that isn't stored changes nothing and raises no
     * error.
     */
    @Update
    suspend fun updatePrayerHistory(prayerHistory: PrayerHistory)

    @Query("SELECT * FROM PrayerHistory")
    suspend fun getAll(): List<PrayerHistory>

    /**
     * When several rows share the same start time, which one is returned is unspecified.
     */
    @Query("SELECT * FROM PrayerHistory ORDER BY prayer_started_at DESC LIMIT 1")
    suspend fun getLatest(): PrayerHistory?

    @Query("SELECT * FROM PrayerHistory ORDER BY prayer_started_at ASC LIMIT 1")
    suspend fun getEarliest(): PrayerHistory?

    @Query("SELECT * FROM PrayerHistory WHERE prayer_started_at >= :startedAt")
    suspend fun getStartedSince(startedAt: Long): List<PrayerHistory>

    /**
     * Only rows wholly inside the window match. A prayer that crosses either bound is excluded.
     */
    @Query("SELECT * FROM PrayerHistory WHERE prayer_started_at >= :startedAt AND prayer_ended_at <= :endedAt")
    suspend fun getStartedBetween(startedAt: Long, endedAt: Long): List<PrayerHistory>
}
