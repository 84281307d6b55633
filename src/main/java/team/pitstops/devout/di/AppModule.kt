/*
 * Binds one AdmobLoadService for the whole application. It is built from the application context,
 * so it is not tied to any single activity.
 */
package team.pitstops.devout.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import team.pitstops.devout.admob.AdmobLoadService

/**
 * The app-wide ad loading service.
 */
@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Provides
    @Singleton
    fun provideAdmobLoadService(@ApplicationContext context: Context): AdmobLoadService =
        AdmobLoadService(context)
}
