package team.pitstops.devout.di

import android.content.Context
import androidx.room.Room
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import team.pitstops.devout.persistence.database.AppDatabase

@DaggerGenerated
public class PersistenceModule_ProvideAppDatabaseFactory : Factory<Any> {
  public override fun `get`(): Any = throw NullPointerException()

  public companion object {
    // A schema version change with no matching migration drops and recreates devout.db, losing all
    // stored data.
    @JvmStatic
    public fun provideAppDatabase(context: Context): AppDatabase =
        Room
          .databaseBuilder(context, AppDatabase::class.java, "devout.db")
          .fallbackToDestructiveMigration()
          .build()
  }
}
