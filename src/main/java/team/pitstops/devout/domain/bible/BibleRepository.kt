/*
 * Declares Flow-returning reads for the list of Bible book infos and for one book chosen by Bible
 * type and numeric id.
 */
package team.pitstops.devout.domain.bible

import kotlinx.coroutines.flow.Flow
import team.pitstops.devout.models.BibleBook
import team.pitstops.devout.models.BibleBookInfo
import team.pitstops.devout.models.BibleType

interface BibleRepository {
  fun getBookInfoList(): Flow<List<BibleBookInfo>>
  fun getBookById(bibleType: BibleType, id: Int): Flow<BibleBook>
}
