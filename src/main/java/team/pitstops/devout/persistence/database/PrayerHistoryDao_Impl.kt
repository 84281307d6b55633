/*
 * Stores and loads PrayerHistory rows in the PrayerHistory table of a Room database, implementing
 * PrayerHistoryDao. The constructor builds one insert adapter and one update adapter, each binding
 * an entity's ten fields to positional SQL parameters in column order, and the two write methods
 * run those adapters inside an explicit transaction. The five suspend readers each acquire a
 * pooled RoomSQLiteQuery, bind any time bounds, run it through CoroutinesRoom.execute and turn
 * each cursor row back into a PrayerHistory, passing prayer_form and emotion through their
 * converter objects. The only state shared between calls is the database handle and the two
 * adapters, all fixed at construction.
 */
package team.pitstops.devout.persistence.database

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomSQLiteQuery.Companion.acquire
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable
import team.pitstops.devout.models.Emotion
import team.pitstops.devout.models.PrayerForm
import team.pitstops.devout.models.entities.PrayerHistory
import team.pitstops.devout.persistence.converters.EmotionConverter
import team.pitstops.devout.persistence.converters.PrayerFormConverter

@Suppress("UNCHECKED_CAST")
internal class PrayerHistoryDao_Impl(
  `__db`: RoomDatabase,
) : PrayerHistoryDao {
  /**
   * Database handle used by every method for transactions, adapters and queries; it is set once in
   * init and never reassigned.
   */
  private val __db: RoomDatabase

  /**
   * Writes one entity per call with the INSERT statement built below; shared by every
   * insertPrayerHistory call.
   */
  private val __insertAdapterOfPrayerHistory: EntityInsertionAdapter<PrayerHistory>

  /**
   * Rewrites an existing row matched by id; used only by updatePrayerHistory.
   */
  private val __updateAdapterOfPrayerHistory: EntityDeletionOrUpdateAdapter<PrayerHistory>
  init {
    // The property takes the constructor argument of the same name; the backticks let the
    // parameter and the field share that name.
    this.__db = `__db`
    this.__insertAdapterOfPrayerHistory = object : EntityInsertionAdapter<PrayerHistory>(__db) {
      // nullif turns an id of 0 into NULL, so an entity with id 0 is not inserted with a literal
      // 0, while any other id, say 7, is written as 7. OR ABORT makes a conflict such as a
      // duplicate id throw instead of overwriting, and the enclosing transaction in
      // insertPrayerHistory is then rolled back.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `PrayerHistory` (`id`,`prayer_form`,`emotion`,`topic`,`verses`,`simple_journal`,`prayer_time_secs`,`gained_droplet`,`prayer_started_at`,`prayer_ended_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)"

      // Positions 1 to 10 must follow the column list in createQuery exactly; swapping two binds
      // would store values in the wrong columns without failing, since several of them are plain
      // integers.
      protected override fun bind(statement: SupportSQLiteStatement, entity: PrayerHistory) {
        statement.bindLong(1, entity.id.toLong())
        // The prayer form is stored as the enum constant's name; the readers turn that text back
        // through PrayerFormConverter.toPrayerForm.
        statement.bindString(2, entity.prayerForm.name)
        // A missing emotion is stored as NONE
        val _tmpEmotion: String? = entity.emotion?.name
        if (_tmpEmotion == null) {
          statement.bindString(3, Emotion.NONE.name)
        } else {
          statement.bindString(3, _tmpEmotion)
        }
        // Topic, verses and simple journal are nullable and each is bound as SQL NULL when absent,
        // not as empty text.
        val _tmpTopic: String? = entity.topic
        if (_tmpTopic == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmpTopic)
        }
        val _tmpVerses: String? = entity.verses
        if (_tmpVerses == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmpVerses)
        }
        val _tmpSimpleJournal: String? = entity.simpleJournal
        if (_tmpSimpleJournal == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, _tmpSimpleJournal)
        }
        // The two counts are widened from Int to the long parameter type; the timestamps at
        // positions 9 and 10 are already Long and are bound unchanged.
        statement.bindLong(7, entity.prayerTimeSecs.toLong())
        statement.bindLong(8, entity.gainedDroplet.toLong())
        statement.bindLong(9, entity.prayerStartedAt)
        statement.bindLong(10, entity.prayerEndedAt)
      }
    }
    this.__updateAdapterOfPrayerHistory = object : EntityDeletionOrUpdateAdapter<PrayerHistory>(__db) {
      // The id is both set at position 1 and matched at position 11 from the same entity.id, so
      // the key never changes; if no row has that id, nothing is updated and no error is raised.
      // OR REPLACE means a uniqueness conflict caused by the new values deletes the conflicting
      // row instead of aborting.
      protected override fun createQuery(): String =
          "UPDATE OR REPLACE `PrayerHistory` SET `id` = ?,`prayer_form` = ?,`emotion` = ?,`topic` = ?,`verses` = ?,`simple_journal` = ?,`prayer_time_secs` = ?,`gained_droplet` = ?,`prayer_started_at` = ?,`prayer_ended_at` = ? WHERE `id` = ?"

      // Binds the same ten values as the insert adapter, in the same order, plus the id again for
      // the WHERE clause; a new column has to be added to both bind methods and both SQL strings.
      protected override fun bind(statement: SupportSQLiteStatement, entity: PrayerHistory) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindString(2, entity.prayerForm.name)
        // A missing emotion is stored as NONE
        val _tmpEmotion: String? = entity.emotion?.name
        if (_tmpEmotion == null) {
          statement.bindString(3, Emotion.NONE.name)
        } else {
          statement.bindString(3, _tmpEmotion)
        }
        val _tmpTopic: String? = entity.topic
        if (_tmpTopic == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmpTopic)
        }
        val _tmpVerses: String? = entity.verses
        if (_tmpVerses == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmpVerses)
        }
        val _tmpSimpleJournal: String? = entity.simpleJournal
        if (_tmpSimpleJournal == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, _tmpSimpleJournal)
        }
        // Same widening and order as in the insert adapter, so a row written by either adapter is
        // read back identically.
        statement.bindLong(7, entity.prayerTimeSecs.toLong())
        statement.bindLong(8, entity.gainedDroplet.toLong())
        statement.bindLong(9, entity.prayerStartedAt)
        statement.bindLong(10, entity.prayerEndedAt)
        // Position 11 is the WHERE id = ? parameter, matching the row to rewrite.
        statement.bindLong(11, entity.id.toLong())
      }
    }
  }

  /**
   * Runs with inTransaction true. If handle throws, setTransactionSuccessful is skipped, so
   * endTransaction rolls the change back and the exception reaches the suspending caller.
   */
  public override suspend fun updatePrayerHistory(history: PrayerHistory): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // handle returns the number of rows changed; this method discards that count and returns
        // Unit.
        __updateAdapterOfPrayerHistory.handle(history)
        __db.setTransactionSuccessful()
      } finally {
        // Reached after success and after an exception alike, so the transaction opened above is
        // never left open.
        __db.endTransaction()
      }
    }
  })

  /**
   * Same transaction pattern as updatePrayerHistory; a constraint failure from OR ABORT propagates
   * to the caller after the rollback.
   */
  public override suspend fun insertPrayerHistory(history: PrayerHistory): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // insert runs the adapter's statement once for this entity; the generated row id is not
        // returned to the caller.
        __insertAdapterOfPrayerHistory.insert(history)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Returns the row with the smallest prayer_started_at, or null when the table is empty. With
   * start times 300, 100 and 200 it returns the row started at 100; rows with equal start times
   * have no defined order among them.
   */
  public override suspend fun getEarliest(): PrayerHistory? {
    val _sql: String = "SELECT * FROM PrayerHistory ORDER BY prayer_started_at ASC LIMIT 1"
    // Takes a pooled query object with zero parameters; it goes back to the pool in the finally
    // block below, so nothing may use it after that.
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    // Reads pass inTransaction false and a CancellationSignal, so cancelling the calling coroutine
    // can cancel the running query.
    return CoroutinesRoom.execute(__db, false, CancellationSignal(), object : Callable<PrayerHistory?> {
      public override fun call(): PrayerHistory? {
        // false asks for no copy of the cursor, so rows are read straight from the result and the
        // cursor must be closed here.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Column positions are looked up by name once before any row is read, so the mapping
          // does not depend on the order SELECT * returns; a missing column throws
          // IllegalArgumentException.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfPrayerForm: Int = getColumnIndexOrThrow(_cursor, "prayer_form")
          val _cursorIndexOfEmotion: Int = getColumnIndexOrThrow(_cursor, "emotion")
          val _cursorIndexOfTopic: Int = getColumnIndexOrThrow(_cursor, "topic")
          val _cursorIndexOfVerses: Int = getColumnIndexOrThrow(_cursor, "verses")
          val _cursorIndexOfSimpleJournal: Int = getColumnIndexOrThrow(_cursor, "simple_journal")
          val _cursorIndexOfPrayerTimeSecs: Int = getColumnIndexOrThrow(_cursor, "prayer_time_secs")
          val _cursorIndexOfGainedDroplet: Int = getColumnIndexOrThrow(_cursor, "gained_droplet")
          val _cursorIndexOfPrayerStartedAt: Int = getColumnIndexOrThrow(_cursor, "prayer_started_at")
          val _cursorIndexOfPrayerEndedAt: Int = getColumnIndexOrThrow(_cursor, "prayer_ended_at")
          // Stays null unless moveToFirst finds a row; LIMIT 1 ensures at most one exists.
          val _result: PrayerHistory?
          if (_cursor.moveToFirst()) {
            val _tmpId: Int
            _tmpId = _cursor.getInt(_cursorIndexOfId)
            val _tmpPrayerForm: PrayerForm
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfPrayerForm)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPrayerForm)
            }
            // The adapters above always bind a string for prayer_form, so rows they write are
            // never NULL here; a NULL written some other way makes !! throw NullPointerException.
            _tmpPrayerForm = PrayerFormConverter.toPrayerForm(_tmp!!)
            val _tmpEmotion: Emotion?
            val _tmpEmotionName: String?
            if (_cursor.isNull(_cursorIndexOfEmotion)) {
              _tmpEmotionName = null
            } else {
              _tmpEmotionName = _cursor.getString(_cursorIndexOfEmotion)
            }
            // Unlike prayer_form, a NULL emotion is passed on as null rather than rejected, and
            // the converted Emotion may itself be null.
            _tmpEmotion = EmotionConverter.toEmotion(_tmpEmotionName)
            val _tmpTopic: String?
            if (_cursor.isNull(_cursorIndexOfTopic)) {
              _tmpTopic = null
            } else {
              _tmpTopic = _cursor.getString(_cursorIndexOfTopic)
            }
            val _tmpVerses: String?
            if (_cursor.isNull(_cursorIndexOfVerses)) {
              _tmpVerses = null
            } else {
              _tmpVerses = _cursor.getString(_cursorIndexOfVerses)
            }
            val _tmpSimpleJournal: String?
            if (_cursor.isNull(_cursorIndexOfSimpleJournal)) {
              _tmpSimpleJournal = null
            } else {
              _tmpSimpleJournal = _cursor.getString(_cursorIndexOfSimpleJournal)
            }
            val _tmpPrayerTimeSecs: Int
            _tmpPrayerTimeSecs = _cursor.getInt(_cursorIndexOfPrayerTimeSecs)
            val _tmpGainedDroplet: Int
            _tmpGainedDroplet = _cursor.getInt(_cursorIndexOfGainedDroplet)
            val _tmpPrayerStartedAt: Long
            // Timestamps are read with getLong to match the bindLong writes, keeping their full
            // range.
            _tmpPrayerStartedAt = _cursor.getLong(_cursorIndexOfPrayerStartedAt)
            val _tmpPrayerEndedAt: Long
            _tmpPrayerEndedAt = _cursor.getLong(_cursorIndexOfPrayerEndedAt)
            // Arguments follow PrayerHistory's constructor order: id, form, emotion, topic,
            // verses, journal, seconds, droplets, start and end.
            _result = PrayerHistory(_tmpId, _tmpPrayerForm, _tmpEmotion, _tmpTopic, _tmpVerses!!,
                _tmpSimpleJournal, _tmpPrayerTimeSecs, _tmpGainedDroplet, _tmpPrayerStartedAt,
                _tmpPrayerEndedAt)
          } else {
            _result = null
          }
          return _result
        } finally {
          // The cursor is closed before the statement is released, after a result, an exception or
          // a cancellation alike.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Mirror of getEarliest with descending order: for start times 300, 100 and 200 it returns the
   * row started at 300, and null on an empty table.
   */
  public override suspend fun getLatest(): PrayerHistory? {
    val _sql: String = "SELECT * FROM PrayerHistory ORDER BY prayer_started_at DESC LIMIT 1"
    // Each call acquires its own statement, so concurrent calls do not share bound state.
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    return CoroutinesRoom.execute(__db, false, CancellationSignal(), object : Callable<PrayerHistory?> {
      public override fun call(): PrayerHistory? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfPrayerForm: Int = getColumnIndexOrThrow(_cursor, "prayer_form")
          val _cursorIndexOfEmotion: Int = getColumnIndexOrThrow(_cursor, "emotion")
          val _cursorIndexOfTopic: Int = getColumnIndexOrThrow(_cursor, "topic")
          val _cursorIndexOfVerses: Int = getColumnIndexOrThrow(_cursor, "verses")
          val _cursorIndexOfSimpleJournal: Int = getColumnIndexOrThrow(_cursor, "simple_journal")
          val _cursorIndexOfPrayerTimeSecs: Int = getColumnIndexOrThrow(_cursor, "prayer_time_secs")
          val _cursorIndexOfGainedDroplet: Int = getColumnIndexOrThrow(_cursor, "gained_droplet")
          val _cursorIndexOfPrayerStartedAt: Int = getColumnIndexOrThrow(_cursor, "prayer_started_at")
          val _cursorIndexOfPrayerEndedAt: Int = getColumnIndexOrThrow(_cursor, "prayer_ended_at")
          val _result: PrayerHistory?
          if (_cursor.moveToFirst()) {
            val _tmpId: Int
            _tmpId = _cursor.getInt(_cursorIndexOfId)
            val _tmpPrayerForm: PrayerForm
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfPrayerForm)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPrayerForm)
            }
            // Same NULL rule as in getEarliest: a NULL prayer_form makes !! throw instead of
            // yielding a default form.
            _tmpPrayerForm = PrayerFormConverter.toPrayerForm(_tmp!!)
            val _tmpEmotion: Emotion?
            val _tmpEmotionName: String?
            if (_cursor.isNull(_cursorIndexOfEmotion)) {
              _tmpEmotionName = null
            } else {
              _tmpEmotionName = _cursor.getString(_cursorIndexOfEmotion)
            }
            _tmpEmotion = EmotionConverter.toEmotion(_tmpEmotionName)
            val _tmpTopic: String?
            if (_cursor.isNull(_cursorIndexOfTopic)) {
              _tmpTopic = null
            } else {
              _tmpTopic = _cursor.getString(_cursorIndexOfTopic)
            }
            val _tmpVerses: String?
            if (_cursor.isNull(_cursorIndexOfVerses)) {
              _tmpVerses = null
            } else {
              _tmpVerses = _cursor.getString(_cursorIndexOfVerses)
            }
            val _tmpSimpleJournal: String?
            if (_cursor.isNull(_cursorIndexOfSimpleJournal)) {
              _tmpSimpleJournal = null
            } else {
              _tmpSimpleJournal = _cursor.getString(_cursorIndexOfSimpleJournal)
            }
            val _tmpPrayerTimeSecs: Int
            _tmpPrayerTimeSecs = _cursor.getInt(_cursorIndexOfPrayerTimeSecs)
            val _tmpGainedDroplet: Int
            _tmpGainedDroplet = _cursor.getInt(_cursorIndexOfGainedDroplet)
            val _tmpPrayerStartedAt: Long
            _tmpPrayerStartedAt = _cursor.getLong(_cursorIndexOfPrayerStartedAt)
            val _tmpPrayerEndedAt: Long
            _tmpPrayerEndedAt = _cursor.getLong(_cursorIndexOfPrayerEndedAt)
            _result = PrayerHistory(_tmpId, _tmpPrayerForm, _tmpEmotion, _tmpTopic, _tmpVerses!!,
                _tmpSimpleJournal, _tmpPrayerTimeSecs, _tmpGainedDroplet, _tmpPrayerStartedAt,
                _tmpPrayerEndedAt)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Returns every row. There is no ORDER BY, so the list order is whatever SQLite yields and must
   * not be relied on; an empty table gives an empty list, never null.
   */
  public override suspend fun getAll(): List<PrayerHistory> {
    val _sql: String = "SELECT * FROM PrayerHistory"
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    return CoroutinesRoom.execute(__db, false, CancellationSignal(), object : Callable<List<PrayerHistory>> {
      public override fun call(): List<PrayerHistory> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfPrayerForm: Int = getColumnIndexOrThrow(_cursor, "prayer_form")
          val _cursorIndexOfEmotion: Int = getColumnIndexOrThrow(_cursor, "emotion")
          val _cursorIndexOfTopic: Int = getColumnIndexOrThrow(_cursor, "topic")
          val _cursorIndexOfVerses: Int = getColumnIndexOrThrow(_cursor, "verses")
          val _cursorIndexOfSimpleJournal: Int = getColumnIndexOrThrow(_cursor, "simple_journal")
          val _cursorIndexOfPrayerTimeSecs: Int = getColumnIndexOrThrow(_cursor, "prayer_time_secs")
          val _cursorIndexOfGainedDroplet: Int = getColumnIndexOrThrow(_cursor, "gained_droplet")
          val _cursorIndexOfPrayerStartedAt: Int = getColumnIndexOrThrow(_cursor, "prayer_started_at")
          val _cursorIndexOfPrayerEndedAt: Int = getColumnIndexOrThrow(_cursor, "prayer_ended_at")
          // Presized to the cursor's row count, so adding the rows never has to grow the array.
          val _result: MutableList<PrayerHistory> = ArrayList<PrayerHistory>(_cursor.getCount())
          // The cursor starts before the first row, so moveToNext visits each row exactly once and
          // the loop body is skipped when there are none.
          while (_cursor.moveToNext()) {
            val _item: PrayerHistory
            val _tmpId: Int
            _tmpId = _cursor.getInt(_cursorIndexOfId)
            val _tmpPrayerForm: PrayerForm
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfPrayerForm)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPrayerForm)
            }
            _tmpPrayerForm = PrayerFormConverter.toPrayerForm(_tmp!!)
            val _tmpEmotion: Emotion?
            val _tmpEmotionName: String?
            if (_cursor.isNull(_cursorIndexOfEmotion)) {
              _tmpEmotionName = null
            } else {
              _tmpEmotionName = _cursor.getString(_cursorIndexOfEmotion)
            }
            _tmpEmotion = EmotionConverter.toEmotion(_tmpEmotionName)
            val _tmpTopic: String?
            if (_cursor.isNull(_cursorIndexOfTopic)) {
              _tmpTopic = null
            } else {
              _tmpTopic = _cursor.getString(_cursorIndexOfTopic)
            }
            val _tmpVerses: String?
            if (_cursor.isNull(_cursorIndexOfVerses)) {
              _tmpVerses = null
            } else {
              _tmpVerses = _cursor.getString(_cursorIndexOfVerses)
            }
            val _tmpSimpleJournal: String?
            if (_cursor.isNull(_cursorIndexOfSimpleJournal)) {
              _tmpSimpleJournal = null
            } else {
              _tmpSimpleJournal = _cursor.getString(_cursorIndexOfSimpleJournal)
            }
            val _tmpPrayerTimeSecs: Int
            _tmpPrayerTimeSecs = _cursor.getInt(_cursorIndexOfPrayerTimeSecs)
            val _tmpGainedDroplet: Int
            _tmpGainedDroplet = _cursor.getInt(_cursorIndexOfGainedDroplet)
            val _tmpPrayerStartedAt: Long
            _tmpPrayerStartedAt = _cursor.getLong(_cursorIndexOfPrayerStartedAt)
            val _tmpPrayerEndedAt: Long
            _tmpPrayerEndedAt = _cursor.getLong(_cursorIndexOfPrayerEndedAt)
            _item = PrayerHistory(_tmpId, _tmpPrayerForm, _tmpEmotion, _tmpTopic, _tmpVerses!!,
                _tmpSimpleJournal, _tmpPrayerTimeSecs, _tmpGainedDroplet, _tmpPrayerStartedAt,
                _tmpPrayerEndedAt)
            // Each row yields a separate PrayerHistory instance, appended in cursor order.
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Inclusive lower bound: with startedSince 1000, a row started at 1000 is returned and one
   * started at 999 is not. The bound is compared as a plain integer, so it must use the same unit
   * as the stored prayer_started_at values.
   */
  public override suspend fun getStartedSince(startedSince: Long): List<PrayerHistory> {
    val _sql: String = "SELECT * FROM PrayerHistory WHERE prayer_started_at >= ?"
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    var _argIndex: Int = 1
    // Bound before the coroutine runs, into position 1 of the statement owned by this call.
    _statement.bindLong(_argIndex, startedSince)
    return CoroutinesRoom.execute(__db, false, CancellationSignal(), object : Callable<List<PrayerHistory>> {
      public override fun call(): List<PrayerHistory> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfPrayerForm: Int = getColumnIndexOrThrow(_cursor, "prayer_form")
          val _cursorIndexOfEmotion: Int = getColumnIndexOrThrow(_cursor, "emotion")
          val _cursorIndexOfTopic: Int = getColumnIndexOrThrow(_cursor, "topic")
          val _cursorIndexOfVerses: Int = getColumnIndexOrThrow(_cursor, "verses")
          val _cursorIndexOfSimpleJournal: Int = getColumnIndexOrThrow(_cursor, "simple_journal")
          val _cursorIndexOfPrayerTimeSecs: Int = getColumnIndexOrThrow(_cursor, "prayer_time_secs")
          val _cursorIndexOfGainedDroplet: Int = getColumnIndexOrThrow(_cursor, "gained_droplet")
          val _cursorIndexOfPrayerStartedAt: Int = getColumnIndexOrThrow(_cursor, "prayer_started_at")
          val _cursorIndexOfPrayerEndedAt: Int = getColumnIndexOrThrow(_cursor, "prayer_ended_at")
          // An empty list, not null, is returned when no row is at or after the bound.
          val _result: MutableList<PrayerHistory> = ArrayList<PrayerHistory>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: PrayerHistory
            val _tmpId: Int
            _tmpId = _cursor.getInt(_cursorIndexOfId)
            val _tmpPrayerForm: PrayerForm
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfPrayerForm)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPrayerForm)
            }
            _tmpPrayerForm = PrayerFormConverter.toPrayerForm(_tmp!!)
            val _tmpEmotion: Emotion?
            val _tmpEmotionName: String?
            if (_cursor.isNull(_cursorIndexOfEmotion)) {
              _tmpEmotionName = null
            } else {
              _tmpEmotionName = _cursor.getString(_cursorIndexOfEmotion)
            }
            _tmpEmotion = EmotionConverter.toEmotion(_tmpEmotionName)
            val _tmpTopic: String?
            if (_cursor.isNull(_cursorIndexOfTopic)) {
              _tmpTopic = null
            } else {
              _tmpTopic = _cursor.getString(_cursorIndexOfTopic)
            }
            val _tmpVerses: String?
            if (_cursor.isNull(_cursorIndexOfVerses)) {
              _tmpVerses = null
            } else {
              _tmpVerses = _cursor.getString(_cursorIndexOfVerses)
            }
            val _tmpSimpleJournal: String?
            if (_cursor.isNull(_cursorIndexOfSimpleJournal)) {
              _tmpSimpleJournal = null
            } else {
              _tmpSimpleJournal = _cursor.getString(_cursorIndexOfSimpleJournal)
            }
            val _tmpPrayerTimeSecs: Int
            _tmpPrayerTimeSecs = _cursor.getInt(_cursorIndexOfPrayerTimeSecs)
            val _tmpGainedDroplet: Int
            _tmpGainedDroplet = _cursor.getInt(_cursorIndexOfGainedDroplet)
            val _tmpPrayerStartedAt: Long
            _tmpPrayerStartedAt = _cursor.getLong(_cursorIndexOfPrayerStartedAt)
            val _tmpPrayerEndedAt: Long
            _tmpPrayerEndedAt = _cursor.getLong(_cursorIndexOfPrayerEndedAt)
            _item = PrayerHistory(_tmpId, _tmpPrayerForm, _tmpEmotion, _tmpTopic, _tmpVerses!!,
                _tmpSimpleJournal, _tmpPrayerTimeSecs, _tmpGainedDroplet, _tmpPrayerStartedAt,
                _tmpPrayerEndedAt)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Half-open range from startedFrom up to but not including startedBefore: with 100 and 200, rows
   * started at 100 and 199 are returned and one at 200 is not, so adjacent ranges such as 100 to
   * 200 and 200 to 300 never return the same row twice. If startedFrom is not below startedBefore,
   * the result is empty.
   */
  public override suspend fun getStartedBetween(startedFrom: Long, startedBefore: Long):
      List<PrayerHistory> {
    val _sql: String = "SELECT * FROM PrayerHistory WHERE prayer_started_at >= ? AND prayer_started_at < ?"
    val _statement: RoomSQLiteQuery = acquire(_sql, 2)
    var _argIndex: Int = 1
    // Position 1 is the inclusive lower bound and position 2 the exclusive upper bound; swapping
    // the arguments yields an empty list rather than an error.
    _statement.bindLong(_argIndex, startedFrom)
    _argIndex = 2
    _statement.bindLong(_argIndex, startedBefore)
    return CoroutinesRoom.execute(__db, false, CancellationSignal(), object : Callable<List<PrayerHistory>> {
      public override fun call(): List<PrayerHistory> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfPrayerForm: Int = getColumnIndexOrThrow(_cursor, "prayer_form")
          val _cursorIndexOfEmotion: Int = getColumnIndexOrThrow(_cursor, "emotion")
          val _cursorIndexOfTopic: Int = getColumnIndexOrThrow(_cursor, "topic")
          val _cursorIndexOfVerses: Int = getColumnIndexOrThrow(_cursor, "verses")
          val _cursorIndexOfSimpleJournal: Int = getColumnIndexOrThrow(_cursor, "simple_journal")
          val _cursorIndexOfPrayerTimeSecs: Int = getColumnIndexOrThrow(_cursor, "prayer_time_secs")
          val _cursorIndexOfGainedDroplet: Int = getColumnIndexOrThrow(_cursor, "gained_droplet")
          val _cursorIndexOfPrayerStartedAt: Int = getColumnIndexOrThrow(_cursor, "prayer_started_at")
          val _cursorIndexOfPrayerEndedAt: Int = getColumnIndexOrThrow(_cursor, "prayer_ended_at")
          // Sized from the number of rows inside the range, not the whole table.
          val _result: MutableList<PrayerHistory> = ArrayList<PrayerHistory>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: PrayerHistory
            val _tmpId: Int
            _tmpId = _cursor.getInt(_cursorIndexOfId)
            val _tmpPrayerForm: PrayerForm
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfPrayerForm)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfPrayerForm)
            }
            // prayer_form goes through the same converter and !! check as in the other readers, so
            // all five methods map rows identically.
            _tmpPrayerForm = PrayerFormConverter.toPrayerForm(_tmp!!)
            val _tmpEmotion: Emotion?
            val _tmpEmotionName: String?
            if (_cursor.isNull(_cursorIndexOfEmotion)) {
              _tmpEmotionName = null
            } else {
              _tmpEmotionName = _cursor.getString(_cursorIndexOfEmotion)
            }
            _tmpEmotion = EmotionConverter.toEmotion(_tmpEmotionName)
            val _tmpTopic: String?
            if (_cursor.isNull(_cursorIndexOfTopic)) {
              _tmpTopic = null
            } else {
              _tmpTopic = _cursor.getString(_cursorIndexOfTopic)
            }
            val _tmpVerses: String?
            if (_cursor.isNull(_cursorIndexOfVerses)) {
              _tmpVerses = null
            } else {
              _tmpVerses = _cursor.getString(_cursorIndexOfVerses)
            }
            val _tmpSimpleJournal: String?
            if (_cursor.isNull(_cursorIndexOfSimpleJournal)) {
              _tmpSimpleJournal = null
            } else {
              _tmpSimpleJournal = _cursor.getString(_cursorIndexOfSimpleJournal)
            }
            val _tmpPrayerTimeSecs: Int
            _tmpPrayerTimeSecs = _cursor.getInt(_cursorIndexOfPrayerTimeSecs)
            val _tmpGainedDroplet: Int
            _tmpGainedDroplet = _cursor.getInt(_cursorIndexOfGainedDroplet)
            val _tmpPrayerStartedAt: Long
            _tmpPrayerStartedAt = _cursor.getLong(_cursorIndexOfPrayerStartedAt)
            val _tmpPrayerEndedAt: Long
            _tmpPrayerEndedAt = _cursor.getLong(_cursorIndexOfPrayerEndedAt)
            _item = PrayerHistory(_tmpId, _tmpPrayerForm, _tmpEmotion, _tmpTopic, _tmpVerses!!,
                _tmpSimpleJournal, _tmpPrayerTimeSecs, _tmpGainedDroplet, _tmpPrayerStartedAt,
                _tmpPrayerEndedAt)
            _result.add(_item)
          }
          // Rows come back in unspecified order because the query has no ORDER BY; callers that
          // need them by start time must sort.
          return _result
        } finally {
          _cursor.close()
          // Released only after the cursor is closed, returning the two-parameter statement to
          // Room's pool.
          _statement.release()
        }
      }
    })
  }
}
