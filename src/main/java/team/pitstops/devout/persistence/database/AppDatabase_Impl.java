/*
 * Implements the Room database behind the single PrayerHistory table. createOpenHelper wires a
 * RoomOpenHelper delegate that creates the schema in a fresh file and runs the migrations to reach
 * version 3. It also checks the table on disk against the expected columns and index before use.
 * createInvalidationTracker names the same table so observers hear of writes, and prayerHistoryDao
 * lazily builds one DAO that all callers share. clearAllTables empties the table in a transaction,
 * then checkpoints and compacts the file.
 */
package team.pitstops.devout.persistence.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Volatile so that the unlocked null check in prayerHistoryDao() sees a DAO fully published by
  // another thread's synchronized block.
  public volatile PrayerHistoryDao _prayerHistoryDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Schema version 3 here must equal the last end version in getAutoMigrations()'s list, or an
    // upgraded file never reaches it.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Current schema. Every column, nullability and default here must match the TableInfo
        // built in onValidateSchema(), or validation fails on fresh installs.
        db.execSQL("CREATE TABLE IF NOT EXISTS `PrayerHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `prayer_form` TEXT NOT NULL, `emotion` TEXT DEFAULT NULL, `topic` TEXT DEFAULT NULL, `verses` TEXT NOT NULL, `simple_journal` TEXT DEFAULT NULL, `prayer_time_secs` INTEGER NOT NULL DEFAULT 0, `gained_droplet` INTEGER NOT NULL DEFAULT 0, `prayer_started_at` INTEGER NOT NULL, `prayer_ended_at` INTEGER NOT NULL)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `PrayerHistory_prayed_at` ON `PrayerHistory` (`prayer_started_at`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the identity hash that Room compares on later opens. It must equal the first
        // hash string passed to RoomOpenHelper with this delegate.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '573b31d159021306bb1d1cdd093a44af')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        // This is the destructive path: only PrayerHistory is dropped, and then each registered
        // callback is told. mCallbacks may be null when no callbacks were added, hence the check.
        db.execSQL("DROP TABLE IF EXISTS `PrayerHistory`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // The connection is stored and the invalidation tracker initialised before user onOpen
        // callbacks run, so queries made from those callbacks already have change tracking in
        // place.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        // Drops Room's full-text-search sync triggers before any migration step runs.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // In each Column, the boolean means NOT NULL and the int is the primary-key position (1
        // for id, 0 otherwise). The string is the default as SQL text, so DEFAULT NULL appears as
        // "NULL" while a column with no default uses Java null.
        final HashMap<String, TableInfo.Column> _columnsPrayerHistory = new HashMap<String, TableInfo.Column>(10);
        _columnsPrayerHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrayerHistory.put("prayer_form", new TableInfo.Column("prayer_form", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrayerHistory.put("emotion", new TableInfo.Column("emotion", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY));
        _columnsPrayerHistory.put("topic", new TableInfo.Column("topic", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY));
        _columnsPrayerHistory.put("verses", new TableInfo.Column("verses", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrayerHistory.put("simple_journal", new TableInfo.Column("simple_journal", "TEXT", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY));
        _columnsPrayerHistory.put("prayer_time_secs", new TableInfo.Column("prayer_time_secs", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsPrayerHistory.put("gained_droplet", new TableInfo.Column("gained_droplet", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsPrayerHistory.put("prayer_started_at", new TableInfo.Column("prayer_started_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPrayerHistory.put("prayer_ended_at", new TableInfo.Column("prayer_ended_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPrayerHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPrayerHistory = new HashSet<TableInfo.Index>(1);
        // Index name and column must match the CREATE INDEX in createAllTables() and in the 1→2 migration.
        _indicesPrayerHistory.add(new TableInfo.Index("PrayerHistory_prayed_at", false, Arrays.asList(new String[]{"prayer_started_at"})));
        final TableInfo _infoPrayerHistory = new TableInfo("PrayerHistory", _columnsPrayerHistory, _foreignKeysPrayerHistory, _indicesPrayerHistory);
        // Reads the live table's columns, foreign keys and indices. The equals check below
        // compares all three, so a missing index fails just like a wrong column.
        final TableInfo _existingPrayerHistory = TableInfo.read(db, "PrayerHistory");
        if (! _infoPrayerHistory.equals(_existingPrayerHistory)) {
          // Returning false makes Room refuse to open the database. This Expected/Found text is
          // what shows up after a schema mismatch.
          return new RoomOpenHelper.ValidationResult(false, "PrayerHistory(team.pitstops.devout.models.entities.PrayerHistory).\n"
                  + " Expected:\n" + _infoPrayerHistory + "\n"
                  + " Found:\n" + _existingPrayerHistory);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "573b31d159021306bb1d1cdd093a44af", "28598d6e8dd7398ca133f1f16ed01a6c");
    final Context _context = config.context;
    final SupportSQLiteOpenHelper.Configuration.Builder _builder = SupportSQLiteOpenHelper.Configuration.builder(_context);
    _builder.name(config.name);
    _builder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _builder.build();
    // The configured factory builds the real SQLite helper. config.name chooses the file, and a
    // null name gives an in-memory database.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only PrayerHistory is tracked. A new table must be added here, or observers of it never hear
    // of writes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "PrayerHistory");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless main-thread queries were allowed, because the delete and
    // VACUUM below can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `PrayerHistory`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even if the delete throws. The checkpoint always runs, but VACUUM runs
      // only when no outer transaction is still open, since SQLite rejects VACUUM inside a
      // transaction.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConverters = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO needs no type converters, so its list is empty.
    _typeConverters.put(PrayerHistoryDao.class, Collections.emptyList());
    return _typeConverters;
  }

  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Listed in order, 1→2 then 2→3, so a version 1 file steps up to the version 3 that
    // createOpenHelper declares. The spec map is not read because neither migration takes a spec.
    return Arrays.asList(new Migration[]{new AutoMigration_1_2_Impl(), new AutoMigration_2_3_Impl()});
  }

  @Override
  public PrayerHistoryDao prayerHistoryDao() {
    // Double-checked locking: once the DAO exists, this fast path skips the lock. The second null
    // check inside the lock stops two threads from each building a DAO.
    if (_prayerHistoryDao != null) {
      return _prayerHistoryDao;
    } else {
      synchronized(this) {
        if(_prayerHistoryDao == null) {
          _prayerHistoryDao = new PrayerHistoryDao_Impl(this);
        }
        return _prayerHistoryDao;
      }
    }
  }
}
