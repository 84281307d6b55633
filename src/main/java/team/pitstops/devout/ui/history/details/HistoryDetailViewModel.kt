/*
 * Holds the Hilt-injected ad expose checker and ad load service as public properties, so the
 * detail fragment can call them directly. Construction only writes a debug log.
 */
package team.pitstops.devout.ui.history.details

import com.skydoves.bindables.BindingViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import team.pitstops.devout.admob.AdmobExposeChecker
import team.pitstops.devout.admob.AdmobLoadService
import timber.log.Timber

@HiltViewModel
class HistoryDetailViewModel @Inject constructor(
    val checker: AdmobExposeChecker,
    val admobLoadService: AdmobLoadService
): BindingViewModel() {
    init {
        Timber.d("HistoryDetailViewModel")
    }
}
