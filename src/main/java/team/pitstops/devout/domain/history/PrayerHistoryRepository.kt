/*
 * Defines how prayer histories are stored and read. Writes suspend the caller, and each read
 * returns a flow of the latest, earliest, all, or time-bounded records.
 */
package team.pitstops.devout.domain.history

import kotlinx.coroutines.flow.Flow
import team.pitstops.devout.models.entities.PrayerHistory

interface PrayerHistoryRepository {
    suspend fun update(prayerHistory: PrayerHistory)
    suspend fun insert(prayerHistory: PrayerHistory)

    fun findLastPrayerHistory(): Flow<PrayerHistory>
    fun findAllPrayerHistories(): Flow<List<PrayerHistory>>
    fun findFirstPrayerHistory(): Flow<PrayerHistory>
    fun findAllBetweenTimePrayerHistories(
        started: Long,
        ended: Long
    ): Flow<List<PrayerHistory>>
}
