/*
 * Checks the Room prayer-history DAO, the repository that wraps it, and the upgrade of an on-disk
 * version-1 file. The DAO tests get a fresh in-memory AppDatabase per test, built in open and
 * closed in close, so ids start at 1 and no rows carry over. The migration test writes the old
 * schema itself with raw SQLite and lets Room upgrade the file when it is first queried.
 */
package team.pitstops.devout.persistence

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import team.pitstops.devout.DevoutTestRunner
import team.pitstops.devout.domain.history.PrayerHistoryRepositoryImpl
import team.pitstops.devout.models.Emotion
import team.pitstops.devout.models.PrayerForm
import team.pitstops.devout.models.entities.PrayerHistory
import team.pitstops.devout.persistence.database.AppDatabase

@RunWith(DevoutTestRunner::class)
class PrayerHistoryDatabaseTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var db: AppDatabase

    @Before
    fun open() {
        db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
    }

    @After
    fun close() = db.close()

    /**
     * Builds an unsaved row that lasts one minute from startedAt. The id is not set here, and the
     * assertions below expect the inserts to number rows 1, 2, 3.
     */
    private fun history(form: PrayerForm, startedAt: Long, journal: String? = null) = PrayerHistory(
        prayerForm = form,
        verses = "Psalms|23|1|The LORD is my shepherd; I shall not want.",
        simpleJournal = journal,
        prayerStartedAt = startedAt,
        prayerEndedAt = startedAt + 60_000,
    )

    @Test
    fun insertUpdateAndReadByDay() = runBlocking {
        val dao = db.prayerHistoryDao()
        // One day in milliseconds. Rows at day+1000 and day+50000 fall in [day, 2*day); the third,
        // at 2*day+1000, falls in the next day.
        val day = 86_400_000L
        dao.insertPrayerHistory(history(PrayerForm.MORNING_VERSE, day + 1_000, "first"))
        dao.insertPrayerHistory(history(PrayerForm.NIGHT_VERSE, day + 50_000))
        dao.insertPrayerHistory(history(PrayerForm.MORNING_VERSE, 2 * day + 1_000))

        val all = dao.getAll()
        assertEquals(listOf(1, 2, 3), all.map { it.id }.sorted())

        val night = all.first { it.prayerForm == PrayerForm.NIGHT_VERSE }
        // copy keeps the id, so the update replaces the night row's fields instead of adding a
        // row.
        dao.updatePrayerHistory(night.copy(emotion = Emotion.GRATEFUL, topic = "Hope", simpleJournal = "updated"))

        val firstDay = dao.getStartedBetween(day, 2 * day)
        assertEquals(2, firstDay.size)
        val updated = firstDay.first { it.id == night.id }
        assertEquals(Emotion.GRATEFUL, updated.emotion)
        assertEquals("Hope", updated.topic)
        assertEquals("updated", updated.simpleJournal)
        // The upper bound is exclusive.
        assertEquals(1, dao.getStartedBetween(2 * day, 3 * day).size)

        // Latest and earliest go by prayerStartedAt: 2*day+1000 and day+1000.
        assertEquals(2 * day + 1_000, dao.getLatest()!!.prayerStartedAt)
        assertEquals(day + 1_000, dao.getEarliest()!!.prayerStartedAt)

        val repository = PrayerHistoryRepositoryImpl(dao)
        val range = repository.findAllBetweenTimePrayerHistories(day, 2 * day).first()
        // The repository's range lists the morning row (day+1000) before the night row
        // (day+50000).
        assertEquals(listOf(PrayerForm.MORNING_VERSE, PrayerForm.NIGHT_VERSE), range.map { it.prayerForm })
        assertEquals(2 * day + 1_000, repository.findLastPrayerHistory().first().prayerStartedAt)
        assertEquals(day + 1_000, repository.findFirstPrayerHistory().first().prayerStartedAt)
    }

    @Test
    fun emptyTableHasNoLatest() = runBlocking {
        assertNull(db.prayerHistoryDao().getLatest())
        // With no rows, findLastPrayerHistory's flow completes without emitting anything rather
        // than emitting null.
        assertEquals(0, PrayerHistoryRepositoryImpl(db.prayerHistoryDao()).findLastPrayerHistory().toList().size)
    }

    @Test
    fun versionOneFileMigratesToThree() = runBlocking {
        // The file is deleted first, so the old schema is always built from scratch. Setting
        // version = 1 writes SQLite's user_version, which Room reads to choose the migrations.
        val file = context.getDatabasePath("migration-test.db")
        file.parentFile?.mkdirs()
        file.delete()
        SQLiteDatabase.openOrCreateDatabase(file, null).apply {
            execSQL("CREATE TABLE `PrayerHistory` (`id` INTEGER PRIMARY KEY NOT NULL, `prayer_form` TEXT NOT NULL, `emotion` TEXT, `verses` TEXT NOT NULL, `simple_journal` TEXT, `prayer_time_secs` INTEGER NOT NULL, `gained_droplet` INTEGER NOT NULL, `prayer_started_at` INTEGER NOT NULL, `prayer_ended_at` INTEGER NOT NULL)")
            // A TODAY_VERSE row, a form the upgraded table is expected to read back as
            // MORNING_VERSE.
            execSQL("INSERT INTO PrayerHistory VALUES (7, 'TODAY_VERSE', NULL, 'John|3|16|For God so loved the world', 'kept', 30, 0, 1000, 2000)")
            version = 1
            close()
        }
        // Opening by absolute path reuses the prepared file; Room opens it lazily, so the
        // migrations run on the first query, getAll.
        val upgraded = Room.databaseBuilder(context, AppDatabase::class.java, file.absolutePath).build()
        val rows = upgraded.prayerHistoryDao().getAll()
        assertEquals(1, rows.size)
        assertEquals(7, rows[0].id)
        // After the upgrade the old form maps to MORNING_VERSE, the null emotion becomes NONE, the
        // new topic column is null, and the id and journal are kept.
        assertEquals(PrayerForm.MORNING_VERSE, rows[0].prayerForm)
        assertEquals(Emotion.NONE, rows[0].emotion)
        assertNull(rows[0].topic)
        assertEquals("kept", rows[0].simpleJournal)
        upgraded.close()
    }
}
