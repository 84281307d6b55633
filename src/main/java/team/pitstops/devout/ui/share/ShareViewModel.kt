/*
 * Loads today's prayer histories when the view model is created and publishes them as LiveData,
 * along with a done flag for each of the three prayer forms and a verse taken from one of those
 * histories. The requested form comes from saved state and steers which history supplies the
 * verse. The bindable card style and text size are the committed values: the edit dialog copies
 * them, edits its own copy, and writes them back only when the user confirms.
 */
package team.pitstops.devout.ui.share

import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.skydoves.bindables.BindingViewModel
import com.skydoves.bindables.bindingProperty
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import team.pitstops.devout.domain.history.PrayerHistoryRepository
import team.pitstops.devout.domain.verse.PrayerVerse
import team.pitstops.devout.extensions.getPrayerVerse
import team.pitstops.devout.models.PrayerForm
import team.pitstops.devout.models.PrayerSession
import team.pitstops.devout.models.entities.PrayerHistory
import team.pitstops.devout.persistence.preferences.Preferences
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import javax.inject.Inject

@HiltViewModel
class ShareViewModel @Inject constructor(
  val preferences: Preferences,
  val prayerHistoryRepository: PrayerHistoryRepository,
  state: SavedStateHandle,
) : BindingViewModel() {
  /**
   * Null when the saved state has no entry under this key; the collector below overwrites it with
   * the form of the history whose verse is shown.
   */
  var prayerForm: PrayerForm? = state["extra_prayer_form"]

  val histories = MutableLiveData<List<PrayerHistory>>(emptyList())

  val todayVerse = MutableLiveData<PrayerVerse>()

  /**
   * Read-only view of todayVerse, so observers cannot set the verse.
   */
  val verse: LiveData<PrayerVerse> = todayVerse

  val sessions = MutableLiveData<List<PrayerSession>>(emptyList())

  /**
   * Defaults match VerseEditViewModel, so a dialog opened before any edit shows no changes.
   */
  @get:Bindable
  var cardResource by bindingProperty(VerseCardResource.ONE)

  @get:Bindable
  var verseTextSize by bindingProperty(20f)

  init {
    viewModelScope.launch {
      // The window runs from the start of the current day in the system zone to 24 hours later,
      // both given to the repository as epoch milliseconds.
      val today = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant()
      // The upstream runs on the IO dispatcher while collect runs in viewModelScope. On each
      // emission, sessions are rebuilt in the fixed order morning, afternoon, night, each flagged
      // if any of today's histories has that form; for example, a single night history gives
      // false, false, true.
      prayerHistoryRepository.findAllBetweenTimePrayerHistories(
        today.toEpochMilli(),
        today.plus(1, ChronoUnit.DAYS).toEpochMilli(),
      ).flowOn(Dispatchers.IO).collect { incoming ->
        val sessions = arrayOf(
          PrayerSession(
            PrayerForm.MORNING_VERSE,
            incoming.any { it.prayerForm == PrayerForm.MORNING_VERSE },
          ),
          PrayerSession(
            PrayerForm.AFTERNOON_CHECKIN,
            incoming.any { it.prayerForm == PrayerForm.AFTERNOON_CHECKIN },
          ),
          PrayerSession(
            PrayerForm.NIGHT_VERSE,
            incoming.any { it.prayerForm == PrayerForm.NIGHT_VERSE },
          ),
        )

        // These are set before the verse is chosen, so they still update when the early return
        // below skips the verse.
        histories.value = incoming
        this@ShareViewModel.sessions.value = sessions.toList()

        // Prefer today's history for the requested form, otherwise the last of today's histories;
        // with none yet, the verse stays unset.
        val history = incoming.firstOrNull { it.prayerForm == prayerForm }
          ?: incoming.lastOrNull() ?: return@collect
        // Storing the chosen form means later emissions keep preferring it, even when the first
        // choice came from the fallback.
        prayerForm = history.prayerForm
        todayVerse.value = history.getPrayerVerse()
      }
    }
  }
}
