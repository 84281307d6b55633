/*
 * Binds repository interfaces to their implementations in the view model component. Each view
 * model gets its own set of repositories, shared by everything injected into that view model. The
 * singletons they rely on, namely Moshi, Preferences and PrayerHistoryDao, come from the
 * application component, so all view models read the same storage. Most implementations take the
 * application context, but the bad and good text repositories take no arguments at all.
 */
package team.pitstops.devout.di

import android.content.Context
import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.android.scopes.ViewModelScoped
import team.pitstops.devout.domain.bible.BibleRepository
import team.pitstops.devout.domain.bible.BibleRepositoryImpl
import team.pitstops.devout.domain.history.PrayerHistoryRepository
import team.pitstops.devout.domain.history.PrayerHistoryRepositoryImpl
import team.pitstops.devout.domain.share.TopicalVerseRepository
import team.pitstops.devout.domain.text.BadTextRepository
import team.pitstops.devout.domain.text.CsvBadTextRepository
import team.pitstops.devout.domain.text.CsvGoodTextRepository
import team.pitstops.devout.domain.text.CsvPrayerTextRepository
import team.pitstops.devout.domain.text.GoodTextRepository
import team.pitstops.devout.domain.text.PrayerTextRepository
import team.pitstops.devout.domain.verse.CsvPrayerVerseRepository
import team.pitstops.devout.domain.verse.PrayerCurationRepository
import team.pitstops.devout.domain.verse.PrayerCurationRepositoryImpl
import team.pitstops.devout.domain.verse.PrayerVerseRepository
import team.pitstops.devout.persistence.database.PrayerHistoryDao
import team.pitstops.devout.persistence.preferences.Preferences

/**
 * The repositories, one of each per view model component.
 */
@Module
@InstallIn(ViewModelComponent::class)
object RepositoryModule {

    /**
     * Built with no context, unlike the prayer text and prayer verse repositories below.
     */
    @Provides
    @ViewModelScoped
    fun provideBadTextRepository(): BadTextRepository = CsvBadTextRepository()

    @Provides
    @ViewModelScoped
    fun provideGoodTextRepository(): GoodTextRepository = CsvGoodTextRepository()

    /**
     * Receives the shared Moshi along with the application context.
     */
    @Provides
    @ViewModelScoped
    fun provideBibleRepository(@ApplicationContext context: Context, moshi: Moshi): BibleRepository =
        BibleRepositoryImpl(context, moshi)

    /**
     * Curation reads and writes through the shared Preferences, so its state is visible to every
     * view model.
     */
    @Provides
    @ViewModelScoped
    fun providePrayerCurationRepository(
        @ApplicationContext context: Context,
        preferences: Preferences,
    ): PrayerCurationRepository = PrayerCurationRepositoryImpl(context, preferences)

    /**
     * Each view model's repository wraps the same singleton DAO, so they all work on one database.
     */
    @Provides
    @ViewModelScoped
    fun providePrayerHistoryRepository(prayerHistoryDao: PrayerHistoryDao): PrayerHistoryRepository =
        PrayerHistoryRepositoryImpl(prayerHistoryDao)

    /**
     * Takes only the application context, with no preferences, unlike the verse repository below.
     */
    @Provides
    @ViewModelScoped
    fun providePrayerTextRepository(@ApplicationContext context: Context): PrayerTextRepository =
        CsvPrayerTextRepository(context)

    /**
     * Combines the application context with the shared Preferences.
     */
    @Provides
    @ViewModelScoped
    fun providePrayerVerseRepository(
        @ApplicationContext context: Context,
        preferences: Preferences,
    ): PrayerVerseRepository = CsvPrayerVerseRepository(context, preferences)

    /**
     * TopicalVerseRepository is bound as a concrete class, not through an interface, so injection
     * sites request the class itself.
     */
    @Provides
    @ViewModelScoped
    fun provideTopicalVerseRepository(
        @ApplicationContext context: Context,
        preferences: Preferences,
        moshi: Moshi,
    ): TopicalVerseRepository = TopicalVerseRepository(context, preferences, moshi)
}
