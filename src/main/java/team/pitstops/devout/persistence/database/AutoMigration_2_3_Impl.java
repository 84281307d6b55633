/*
 * Moves PrayerHistory from version 2 to 3 by adding a nullable topic column. Existing rows keep
 * their data and read topic as NULL.
 */
package team.pitstops.devout.persistence.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class AutoMigration_2_3_Impl extends Migration {
  public AutoMigration_2_3_Impl() {
    super(2, 3);
  }

  @Override
  public void migrate(@NonNull final SupportSQLiteDatabase db) {
    db.execSQL("ALTER TABLE `PrayerHistory` ADD COLUMN `topic` TEXT DEFAULT NULL");
  }
}
