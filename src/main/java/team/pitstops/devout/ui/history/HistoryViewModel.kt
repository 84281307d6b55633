/*
 * Holds the history screen's state as bindable properties: the selected calendar date, the
 * histories shown for it, and the record from the repository's findFirstPrayerHistory flow. The ad
 * services are exposed so views can reach them.
 */
package team.pitstops.devout.ui.history

import androidx.databinding.Bindable
import com.skydoves.bindables.BindingViewModel
import com.skydoves.bindables.asBindingProperty
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.LocalDate
import javax.inject.Inject
import team.pitstops.devout.BR
import team.pitstops.devout.admob.AdmobExposeChecker
import team.pitstops.devout.admob.AdmobLoadService
import team.pitstops.devout.domain.history.PrayerHistoryRepository
import team.pitstops.devout.models.entities.PrayerHistory
import timber.log.Timber

@HiltViewModel
class HistoryViewModel @Inject constructor(
        val prayerHistoryRepository: PrayerHistoryRepository,
        val admobLoadService: AdmobLoadService,
        val checker: AdmobExposeChecker,
) : BindingViewModel() {

    @get:Bindable
    var selectedDate: LocalDate = LocalDate.now()
        set(value) {
            // The equality check skips redundant notifications, so bound views rebind only on a
            // real date change.
            if (field != value) {
                field = value
                notifyPropertyChanged(BR.selectedDate)
            }
        }

    /**
     * Assigning this sends no change notification, unlike selectedDate.
     */
    @get:Bindable
    var selectedDateHistories: List<PrayerHistory> = listOf()

    private val prayerHistoryFlow = prayerHistoryRepository.findFirstPrayerHistory()

    @get:Bindable
    val firstPrayerHistory: PrayerHistory? by prayerHistoryFlow.asBindingProperty(null)

    init {
        Timber.d("init HistoryViewModel")
    }
}
