package team.pitstops.devout.di

import dagger.Module
import dagger.hilt.InstallIn

/**
 * Empty body, so this module contributes no bindings to its component.
 */
@Module
@InstallIn()
object AppModule {

}
