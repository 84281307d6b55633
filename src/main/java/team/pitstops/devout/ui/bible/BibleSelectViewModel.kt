/*
 * Exposes the repository's book info list as LiveData. flowOn runs the upstream flow on
 * Dispatchers.Default, and asLiveData collects it only while the LiveData has an active observer.
 */
package team.pitstops.devout.ui.bible

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.skydoves.bindables.BindingViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import team.pitstops.devout.domain.bible.BibleRepository
import team.pitstops.devout.models.BibleBookInfo

@HiltViewModel
class BibleSelectViewModel @Inject constructor(bibleRepository: BibleRepository)
    : BindingViewModel() {
    val books: LiveData<List<BibleBookInfo>> = bibleRepository.getBookInfoList()
        .flowOn(Dispatchers.Default)
        .asLiveData()
}
