/*
 * Emits into the receiving flow's collector one list: the histories the DAO returns as started
 * since startTime.
 */
package team.pitstops.devout.domain.history

import kotlinx.coroutines.flow.FlowCollector
import team.pitstops.devout.models.entities.PrayerHistory

internal suspend fun FlowCollector<List<PrayerHistory?>>.findAllAfterTimePrayerHistories(
    repository: PrayerHistoryRepositoryImpl,
    startTime: Long,
) {
    emit(repository.prayerHistoryDao.getStartedSince(startTime))
}
