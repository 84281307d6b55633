/*
 * Moves PrayerHistory from schema version 1 to 2 by rebuilding the table. It creates a table with
 * the version 2 layout, copies rows by column name, drops the old table and renames the new one
 * into place. Last, it recreates the index, because dropping the table removed it.
 */
package team.pitstops.devout.persistence.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class AutoMigration_1_2_Impl extends Migration {
  public AutoMigration_1_2_Impl() {
    super(1, 2);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("CREATE TABLE IF NOT EXISTS `_new_PrayerHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `prayer_form` TEXT NOT NULL, `emotion` TEXT DEFAULT NULL, `verses` TEXT NOT NULL, `simple_journal` TEXT DEFAULT NULL, `prayer_time_secs` INTEGER NOT NULL DEFAULT 0, `gained_droplet` INTEGER NOT NULL DEFAULT 0, `prayer_started_at` INTEGER NOT NULL, `prayer_ended_at` INTEGER NOT NULL)");
    // Columns are named on both sides, so their order need not match either table. Every column
    // listed must exist in the version 1 table, or the statement fails.
    db.execSQL("INSERT INTO `_new_PrayerHistory` (emotion,prayer_time_secs,prayer_started_at,prayer_ended_at,simple_journal,id,prayer_form,gained_droplet,verses) SELECT emotion,prayer_time_secs,prayer_started_at,prayer_ended_at,simple_journal,id,prayer_form,gained_droplet,verses FROM `PrayerHistory`");
    db.execSQL("DROP TABLE `PrayerHistory`");
    db.execSQL("ALTER TABLE `_new_PrayerHistory` RENAME TO `PrayerHistory`");
    db.execSQL("CREATE INDEX IF NOT EXISTS `PrayerHistory_prayed_at` ON `PrayerHistory` (`prayer_started_at`)");
  }
}
