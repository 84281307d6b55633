/*
 * Implements the repository by passing each operation to the DAO. Writes run on the IO dispatcher
 * and suspend until the DAO call returns. Each read is a cold flow that queries the DAO again on
 * every collection and emits at most once.
 */
package team.pitstops.devout.domain.history

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import team.pitstops.devout.models.PrayerForm
import team.pitstops.devout.models.entities.PrayerHistory
import team.pitstops.devout.persistence.database.PrayerHistoryDao

class PrayerHistoryRepositoryImpl(
    val prayerHistoryDao: PrayerHistoryDao,
) : PrayerHistoryRepository {
    override suspend fun update(prayerHistory: PrayerHistory) = withContext(Dispatchers.IO) {
        prayerHistoryDao.updatePrayerHistory(prayerHistory)
    }

    override suspend fun insert(prayerHistory: PrayerHistory) = withContext(Dispatchers.IO) {
        prayerHistoryDao.insertPrayerHistory(prayerHistory)
    }

    override fun findLastPrayerHistory(): Flow<PrayerHistory> = flow {
        // If no row exists, the flow completes without emitting.
        prayerHistoryDao.getLatest()?.let { emit(it) }
    }

    override fun findAllPrayerHistories(): Flow<List<PrayerHistory>> = flow {
        emit(prayerHistoryDao.getAll())
    }

    /**
     * When getEarliest returns null, this flow completes without emitting, just as the
     * latest-record read does, so collectors must handle an empty flow.
     */
    override fun findFirstPrayerHistory(): Flow<PrayerHistory> = flow {
        prayerHistoryDao.getEarliest()?.let { emit(it) }
    }

    override fun findAllBetweenTimePrayerHistories(
        started: Long,
        ended: Long,
    ): Flow<List<PrayerHistory>> = flow {
        emit(prayerHistoryDao.getStartedBetween(started, ended))
    }.map { histories ->
        // Keeps only the first entry of each prayer form, in morning, afternoon, night order.
        val result = ArrayList<PrayerHistory>()

        // find takes the first match in the order the DAO returns rows, so rows [NIGHT a, MORNING
        // b, NIGHT c] yield [b, a]; rows of any other form are dropped.
        histories.find { it.prayerForm == PrayerForm.MORNING_VERSE }?.let { result.add(it) }
        histories.find { it.prayerForm == PrayerForm.AFTERNOON_CHECKIN }?.let { result.add(it) }
        histories.find { it.prayerForm == PrayerForm.NIGHT_VERSE }?.let { result.add(it) }

        result
    }
}
