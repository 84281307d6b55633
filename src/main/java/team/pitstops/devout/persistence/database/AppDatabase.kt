/*
 * Declares the Room database that holds the PrayerHistory table and hands out its DAO; Room
 * generates the implementation.
 */
package team.pitstops.devout.persistence.database

import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import team.pitstops.devout.models.entities.PrayerHistory
import team.pitstops.devout.persistence.converters.EmotionConverter
import team.pitstops.devout.persistence.converters.PrayerFormConverter

/**
 * The schema is at version 3, and auto migrations cover 1 to 2 and 2 to 3. Raising the version
 * needs another migration entry.
 */
@Database(
    entities = [PrayerHistory::class],
    version = 3,
    autoMigrations = [
        AutoMigration(from = 1, to = 2),
        AutoMigration(from = 2, to = 3),
    ]
)
/**
 * Registers both converters for the whole database, so every entity and DAO can map Emotion and
 * PrayerForm columns.
 */
@TypeConverters(
    EmotionConverter::class,
    PrayerFormConverter::class,
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun prayerHistoryDao(): PrayerHistoryDao
}
