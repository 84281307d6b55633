/*
 * Gives Room data access to PrayerHistory rows. It inserts rows, updates them by primary key, and
 * reads either all rows or rows filtered and sorted by prayer_started_at.
 */
package team.pitstops.devout.persistence.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import team.pitstops.devout.models.entities.PrayerHistory

@Dao
interface PrayerHistoryDao {
    /**
     * Uses the default ABORT conflict strategy, so inserting a row whose id already exists fails.
     */
    @Insert
    suspend fun insertPrayerHistory(history: PrayerHistory)

    /**
     * Matches rows by the primary key id, so a row whose id is not stored updates nothing.
     */
    @Update
    suspend fun updatePrayerHistory(history: PrayerHistory)

    @Query("SELECT * FROM PrayerHistory")
    suspend fun getAll(): List<PrayerHistory>

    /**
     * Returns null when the table is empty; if two rows share the newest start time, either one
     * may come back.
     */
    @Query("SELECT * FROM PrayerHistory ORDER BY prayer_started_at DESC LIMIT 1")
    suspend fun getLatest(): PrayerHistory?

    @Query("SELECT * FROM PrayerHistory ORDER BY prayer_started_at ASC LIMIT 1")
    suspend fun getEarliest(): PrayerHistory?

    @Query("SELECT * FROM PrayerHistory WHERE prayer_started_at >= :startedSince")
    suspend fun getStartedSince(startedSince: Long): List<PrayerHistory>

    /**
     * Rows that start inside the half-open window [startedFrom, startedBefore) match.
     */
    @Query("SELECT * FROM PrayerHistory WHERE prayer_started_at >= :startedFrom AND prayer_started_at < :startedBefore")
    suspend fun getStartedBetween(startedFrom: Long, startedBefore: Long): List<PrayerHistory>
}
