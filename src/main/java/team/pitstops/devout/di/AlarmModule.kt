package team.pitstops.devout.di

import dagger.Module
import dagger.hilt.InstallIn

/**
 * Declares no members, so it adds no bindings to the component it is installed in.
 */
@Module
@InstallIn()
object AlarmModule
