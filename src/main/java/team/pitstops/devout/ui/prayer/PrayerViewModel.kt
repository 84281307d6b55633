/*
 * Holds the state of one prayer session for data binding (emotion or topic, shown verse, journal,
 * step flags) and saves it to prayer history when the session ends. init must be called first: it
 * sets prayerForm, review and prayerPath, then collects stored histories and, if one exists for
 * the same form, loads it into the bindable fields and switches to review. getTopicVerse replaces
 * the verse from the topical repository. prayerDone updates the stored entry or inserts a new one,
 * may clear the afternoon check-in lock, and reschedules notifications from the finishing time.
 */
package team.pitstops.devout.ui.prayer

import androidx.databinding.Bindable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.skydoves.bindables.BindingViewModel
import com.skydoves.bindables.bindingProperty
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.Instant
import java.time.LocalDateTime
import javax.inject.Inject
import kotlin.properties.Delegates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import team.pitstops.devout.BR
import team.pitstops.devout.admob.AdmobExposeChecker
import team.pitstops.devout.admob.AdmobLoadService
import team.pitstops.devout.core.alarm.InduceNotificationProvider
import team.pitstops.devout.domain.history.PrayerHistoryRepository
import team.pitstops.devout.domain.share.TopicalVerseRepository
import team.pitstops.devout.domain.text.PrayerTextRepository
import team.pitstops.devout.domain.verse.PrayerVerse
import team.pitstops.devout.domain.verse.PrayerVerseRepository
import team.pitstops.devout.domain.verse.Verse
import team.pitstops.devout.firebase.RemoteConfigService
import team.pitstops.devout.models.Emotion
import team.pitstops.devout.models.PrayerForm
import team.pitstops.devout.models.entities.PrayerHistory
import team.pitstops.devout.persistence.preferences.Preferences
import team.pitstops.devout.ui.prayer.steps.PrayerStep
import timber.log.Timber

@HiltViewModel
class PrayerViewModel @Inject constructor(
    val preferences: Preferences,
    val checker: AdmobExposeChecker,
    val admobLoadService: AdmobLoadService,
    val remoteConfigService: RemoteConfigService,
    val prayerTextRepository: PrayerTextRepository,
    val prayerHistoryRepository: PrayerHistoryRepository,
    private val topicalVerseRepository: TopicalVerseRepository,
    val verseRepository: PrayerVerseRepository,
    private val induceNotificationProvider: InduceNotificationProvider
) :
    BindingViewModel() {

    init {
        Timber.d("BindingViewModel")
    }

    /**
     * The setter acts only on a real change. A non-null emotion replaces prayerVerse with the
     * verse cached in verseByEmotion, so an emotion with no cached verse clears it. Setting null
     * keeps the current verse.
     */
    @get:Bindable
    var emotion: Emotion? = null
        set(emotion) {
            if (field != emotion) {
                field = emotion
                emotion?.let { prayerVerse = verseByEmotion[it] }
                notifyPropertyChanged(BR.emotion)
            }

        }

    /**
     * Read by prayerDone's insert branch, so it throws if init was never called.
     */
    lateinit var prayerForm: PrayerForm
    var prayerHistory: PrayerHistory? = null

    @get:Bindable
    var prayerVerse: PrayerVerse? by bindingProperty<PrayerVerse?>(null)

    @get:Bindable
    var prayerTimeSeconds: Int by bindingProperty(0)

    @get:Bindable
    var journal: String? by bindingProperty<String?>("")


    val selectedTopic = MutableLiveData<String?>(null)

    @get:Bindable
    var prayerStep: PrayerStep by bindingProperty(PrayerStep.VERSE)

    @get:Bindable
    var prayerDone: Boolean by bindingProperty(false)

    @get:Bindable
    var visibleStep: Boolean by bindingProperty(true)

    /**
     * Both delegates throw IllegalStateException when read before init assigns them.
     */
    var review: Boolean by Delegates.notNull()
    var prayerPath: PrayerPath by Delegates.notNull()

    var creationTime: LocalDateTime = LocalDateTime.now()
    /**
     * Captured at construction, not in init, and stored as prayerStartedAt for a new history.
     */
    val startEpochMilli = Instant.now().toEpochMilli()

    /**
     * Filled only by init from a stored history and read by the emotion setter.
     */
    val verseByEmotion = mutableMapOf<Emotion, PrayerVerse>()
    /**
     * Written only by init. getTopicVerse reads it to decide whether to reload but never adds to
     * it.
     */
    private val verseByTopic = mutableMapOf<String, PrayerVerse>()

    /**
     * The LiveData value stays null until it is observed and the first list arrives. Until then
     * getTopicVerse returns without loading anything.
     */
    val topics: LiveData<List<String>> = topicalVerseRepository.getTopics()
        .flowOn(Dispatchers.IO).asLiveData()


    @get:Bindable
    var isRandomTopic: Boolean by bindingProperty(false)

    /**
     * The sentinel "randomTopic" picks any topic from the loaded list. Because selectedTopic then
     * holds the real topic, a random request always passes this check and reloads.
     */
    fun getTopicVerse(topic: String) {
        // Reload only when the topic changed or its verse is not cached yet
        if (topic != selectedTopic.value || !verseByTopic.containsKey(topic)) {
            viewModelScope.launch {
                val topicList = topics.value ?: return@launch

                isRandomTopic = topic == "randomTopic"

                val actualTopic = if (topic ==
                    "randomTopic"
                ) topicList.random() else
                    topic
                selectedTopic.value = actualTopic

                topicalVerseRepository.getRandomVerseByTopic(actualTopic)
                    .flowOn(Dispatchers.IO)
                    .collect { verse ->
                        val verseNumbers = verse.verse_num.split(",").map { it.trim().toInt() }
                        val verses = mutableListOf<Verse>()
                        // Only the first verse carries the text
                        verseNumbers.forEachIndexed { index, number ->
                            if (index == 0) {
                                verses.add(Verse(number, verse.content))
                            } else {
                                verses.add(Verse(number, ""))
                            }
                        }
                        // Each emission from the flow replaces the shown verse. The chapter string
                        // must parse as an Int.
                        prayerVerse = PrayerVerse(verse.book, verse.chapter.toInt(), verses)
                    }
            }
        }
    }

    /**
     * The histories flow is a parameter with a repository default. Collection continues after the
     * first list, so every later emission is applied again.
     */
    fun init(prayerForm: PrayerForm, review: Boolean, prayerPath: PrayerPath,
             prayerHistories: Flow<List<PrayerHistory>> = prayerHistoryRepository.findAllPrayerHistories()) {
        apply {
            this.prayerForm = prayerForm
            this.review = review
            this.prayerPath = prayerPath
            viewModelScope.launch {
                prayerHistories.collect { histories ->
                    val prayerHistory = histories.firstOrNull { it.prayerForm == prayerForm }
                    if (prayerHistory != null) {
                        // A stored entry forces review mode even when false was passed in.
                        this@PrayerViewModel.review = true
                        this@PrayerViewModel.prayerHistory = prayerHistory
                        emotion = prayerHistory.emotion
                        prayerHistory.emotion?.let {
                            verseByEmotion[it] = PrayerVerse.parse(prayerHistory.verses)
                        }
                        selectedTopic.value = prayerHistory.topic
                        prayerHistory.topic?.let {
                            verseByTopic[it] = PrayerVerse.parse(prayerHistory.verses)
                        }
                        // The same stored verse string is parsed again for the shown verse,
                        // alongside the two cache entries.
                        prayerVerse = PrayerVerse.parse(prayerHistory.verses)
                        journal = prayerHistory.simpleJournal
                    }
                }
            }
        }
    }

    /**
     * The update branch keeps the stored time, droplets and start/end timestamps, and replaces
     * only emotion, topic, verses and journal. The insert branch uses id 0, the bound
     * prayerTimeSeconds, 0 droplets, startEpochMilli and the finishing time. Both branches throw
     * NullPointerException if no verse is set.
     */
    fun prayerDone() {
        viewModelScope.launch {
            prayerDone = true
            val lastViewOfFinalPage = Instant.now().toEpochMilli()

            if (prayerHistory != null) {
                val previousHistory = prayerHistory!!.copy()
                val newPrayerHistory = PrayerHistory(
                    previousHistory.id,
                    previousHistory.prayerForm,
                    emotion,
                    selectedTopic.value,
                    prayerVerse!!.joinFields(),
                    journal,
                    previousHistory.prayerTimeSecs,
                    previousHistory.gainedDroplet,
                    previousHistory.prayerStartedAt,
                    previousHistory.prayerEndedAt
                )
                prayerHistoryRepository.update(newPrayerHistory)
            } else {
                val newPrayerHistory = PrayerHistory(
                    0,
                    prayerForm,
                    emotion,
                    selectedTopic.value,
                    prayerVerse!!.joinFields(),
                    journal,
                    prayerTimeSeconds,
                    0,
                    startEpochMilli,
                    lastViewOfFinalPage
                )
                prayerHistoryRepository.insert(newPrayerHistory)
            }

            // The lock is rechecked only while it is still set.
            if (preferences.afternoonCheckInLocked) {
                updateAfternoonCheckInLock()
            }

            // The new-user job is cancelled before notifications are scheduled from the time the
            // final page was viewed.
            with(induceNotificationProvider.jobScheduler) {
                cancel(InduceNotificationProvider.NEW_USER_JOB_ID)
            }
            induceNotificationProvider.scheduleNotifications(lastViewOfFinalPage)
        }
    }

    /**
     * Collection stays active, so the lock clears as soon as both a MORNING_VERSE and a
     * NIGHT_VERSE history exist. This method never sets the lock back to true.
     */
    fun updateAfternoonCheckInLock() {
        viewModelScope.launch {
            prayerHistoryRepository.findAllPrayerHistories()
                .flowOn(Dispatchers.IO).collect {
                    if (it.any{ it.prayerForm ==  PrayerForm.MORNING_VERSE} &&
                        it.any{ it.prayerForm ==  PrayerForm.NIGHT_VERSE }) {
                        preferences.afternoonCheckInLocked = false
                    }
                }
        }
    }
}
