/*
 * Wires the storage layer: one Room database and its prayer history DAO, and one private
 * SharedPreferences file that is combined with Moshi into Preferences. A user properties manager
 * is built from analytics, Preferences and remote config. Moshi and Preferences bound here are
 * reused by the alarm, Firebase and repository modules.
 */
package team.pitstops.devout.di

import android.content.Context
import android.content.SharedPreferences
import androidx.room.Room
import com.google.firebase.analytics.FirebaseAnalytics
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import team.pitstops.devout.analytics.properties.UserPropertiesManager
import team.pitstops.devout.firebase.RemoteConfigService
import team.pitstops.devout.persistence.database.AppDatabase
import team.pitstops.devout.persistence.database.PrayerHistoryDao
import team.pitstops.devout.persistence.preferences.Preferences

/**
 * The database, the preferences file and what is built on them.
 */
@Module
@InstallIn(SingletonComponent::class)
object PersistenceModule {

    /**
     * The file name "devout.db" must not change, or existing data will not be found. If no
     * migration exists for a schema version change, the destructive fallback drops and recreates
     * the tables, so stored history is lost instead of the app crashing.
     */
    @Provides
    @Singleton
    fun provideAppDatabase(@ApplicationContext context: Context): AppDatabase =
        Room
            .databaseBuilder(context, AppDatabase::class.java, "devout.db")
            .fallbackToDestructiveMigration()
            .build()

    @Provides
    @Singleton
    fun providePrayerHistoryDao(appDatabase: AppDatabase): PrayerHistoryDao = appDatabase.prayerHistoryDao()

    /**
     * KotlinJsonAdapterFactory lets Moshi adapt Kotlin classes by reflection, taking account of
     * their default values and nullability.
     */
    @Provides
    @Singleton
    fun provideMoshi(): Moshi =
        Moshi.Builder()
            .add(KotlinJsonAdapterFactory())
            .build()

    /**
     * MODE_PRIVATE limits the file to this app, and the file name must stay the same to keep
     * stored settings.
     */
    @Provides
    @Singleton
    fun provideSharedPreferences(@ApplicationContext context: Context): SharedPreferences =
        context.getSharedPreferences("devout_preferences", Context.MODE_PRIVATE)

    /**
     * Preferences needs both the raw SharedPreferences and Moshi, which suggests that some of its
     * values are stored as JSON.
     */
    @Provides
    @Singleton
    fun providePreferences(sharedPreferences: SharedPreferences, moshi: Moshi): Preferences =
        Preferences(sharedPreferences, moshi)

    /**
     * The constructor takes its arguments in a different order from this method's parameters, with
     * context last.
     */
    @Provides
    @Singleton
    fun provideUserPropertiesManager(
        @ApplicationContext context: Context,
        firebaseAnalytics: FirebaseAnalytics,
        preferences: Preferences,
        remoteConfigService: RemoteConfigService,
    ): UserPropertiesManager = UserPropertiesManager(firebaseAnalytics, preferences, remoteConfigService, context)
}
