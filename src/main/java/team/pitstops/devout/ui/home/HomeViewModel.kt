/*
 * Backs the home screen with today's three prayer sessions and their done flags, whether any
 * history exists today, and a bindable refresh timestamp. On creation it starts collecting today's
 * histories. At most once per calendar day, as tracked by preferences.lastRefreshedAt, it also
 * picks a verse for today and one verse per emotion and stores each as a joined string in
 * preferences. Each history emission posts the raw list, rebuilds the sessions from it and stamps
 * refreshed. The ad, config, checker and preference services are public so fragments such as the
 * exit dialog can use them.
 */
package team.pitstops.devout.ui.home

import androidx.databinding.Bindable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.skydoves.bindables.BindingViewModel
import com.skydoves.bindables.bindingProperty
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.temporal.ChronoUnit
import timber.log.Timber
import team.pitstops.devout.admob.AdmobExposeChecker
import team.pitstops.devout.admob.AdmobLoadService
import team.pitstops.devout.analytics.properties.UserPropertiesManager
import team.pitstops.devout.domain.history.PrayerHistoryRepository
import team.pitstops.devout.domain.verse.PrayerCurationRepository
import team.pitstops.devout.domain.verse.PrayerVerseRepository
import team.pitstops.devout.extensions.toNormalIsoDateFormat
import team.pitstops.devout.firebase.RemoteConfigService
import team.pitstops.devout.models.Emotion
import team.pitstops.devout.models.PrayerForm
import team.pitstops.devout.models.PrayerSession
import team.pitstops.devout.models.entities.PrayerHistory
import team.pitstops.devout.persistence.preferences.Preferences

@HiltViewModel
class HomeViewModel @Inject constructor(
    val admobLoadService: AdmobLoadService,
    val remoteConfigService: RemoteConfigService,
    val checker: AdmobExposeChecker,
    val preferences: Preferences,
    val userPropertiesManager: UserPropertiesManager,
    private val verseRepository: PrayerVerseRepository,
    private val curationRepository: PrayerCurationRepository,
    private val prayerHistoryRepository: PrayerHistoryRepository,
) : BindingViewModel() {

    /**
     * The initial value shown before any history arrives lists the three forms in morning,
     * afternoon, night order, with no done argument given.
     */
    val sessionsLiveData = MutableLiveData(
        listOfNotNull(
            PrayerSession(PrayerForm.MORNING_VERSE),
            PrayerSession(PrayerForm.AFTERNOON_CHECKIN),
            PrayerSession(PrayerForm.NIGHT_VERSE)
        )
    )

    private val historyLiveData = MutableLiveData<List<PrayerHistory>>()

    /**
     * This is true when today's list is non-empty, and it emits nothing until the first history
     * emission posts a value.
     */
    val hasHistoryLiveData = historyLiveData.map { it.isNotEmpty() }

    @get:Bindable
    var refreshed: Long? by bindingProperty(null)
        private set

    init {
        Timber.i("init HomeViewModel.")

        // The collection runs in viewModelScope and is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            refreshPrayerSessionList()
        }

        /*
        새로운 오늘 성경 구절 등록을 시도한다.
        */
        if (preferences.lastRefreshedAt != LocalDate.now().toNormalIsoDateFormat()) {

            // A curated verse takes priority, and a random verse is used only when curation
            // returns null; these repository calls run on the thread that creates the ViewModel.
            val todayVerse =
                curationRepository.getCuratedVerse() ?: verseRepository.getRandomVerse()
            preferences.todayPrayerVerseString = todayVerse.joinFields()

            // Each of the nine emotions gets its own verse under its own preference key.
            preferences.emotionGratefulPrayerVerseString =
                verseRepository.getVerseForEmotion(Emotion.GRATEFUL).joinFields()

            preferences.emotionRelaxedPrayerVerseString =
                verseRepository.getVerseForEmotion(Emotion.RELAXED).joinFields()

            preferences.emotionAnxiousPrayerVerseString =
                verseRepository.getVerseForEmotion(Emotion.ANXIOUS).joinFields()

            preferences.emotionUnsurePrayerVerseString =
                verseRepository.getVerseForEmotion(Emotion.UNSURE).joinFields()

            preferences.emotionAngryPrayerVerseString =
                verseRepository.getVerseForEmotion(Emotion.ANGRY).joinFields()

            preferences.emotionSadPrayerVerseString =
                verseRepository.getVerseForEmotion(Emotion.SAD).joinFields()

            preferences.emotionHappyPrayerVerseString =
                verseRepository.getVerseForEmotion(Emotion.HAPPY).joinFields()

            preferences.emotionTiredPrayerVerseString =
                verseRepository.getVerseForEmotion(Emotion.TIRED).joinFields()

            preferences.emotionDepressedPrayerVerseString =
                verseRepository.getVerseForEmotion(Emotion.DEPRESSED).joinFields()

            // The date is written last, so if any lookup above throws, lastRefreshedAt keeps its
            // old value and the whole refresh runs again the next time the ViewModel is created.
            preferences.lastRefreshedAt = LocalDate.now().toNormalIsoDateFormat()
        }
    }

    /**
     * This returns the launched Job. As an example of the window, a start of 1,700,000,000,000 ms
     * gives an end of 1,700,086,400,000, which adds exactly 86,400,000 ms.
     */
    fun refreshPrayerSessionList() = viewModelScope.launch {
        // Histories from the start of today (system zone) up to one day later.
        val startOfToday = LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant()
        prayerHistoryRepository.findAllBetweenTimePrayerHistories(
            startOfToday.toEpochMilli(),
            startOfToday.plus(1, ChronoUnit.DAYS).toEpochMilli()
        ).flowOn(Dispatchers.IO).collect { prayerHistories ->

            historyLiveData.postValue(
                prayerHistories
            )

            // A session is done if any history from today has its form; for example, a single
            // NIGHT_VERSE history yields false, false, true.
            sessionsLiveData.postValue(
                listOf(
                    PrayerSession(
                        PrayerForm.MORNING_VERSE, done = prayerHistories.any {
                            PrayerForm.MORNING_VERSE == it.prayerForm
                        }),
                    PrayerSession(PrayerForm.AFTERNOON_CHECKIN, done = prayerHistories.any {
                        PrayerForm.AFTERNOON_CHECKIN == it.prayerForm
                    }),
                    PrayerSession(PrayerForm.NIGHT_VERSE, done = prayerHistories.any {
                        PrayerForm.NIGHT_VERSE == it.prayerForm
                    })
                )
            )

            // This is stamped after both LiveData posts for the same emission.
            refreshed = System.currentTimeMillis()
        }
    }
}
