/*
 * Builds the AppDatabase from a context provider by calling PersistenceModule's provides method.
 * The factory stores only the provider, so each get() runs the Room builder again, and a null
 * result makes it throw.
 */
package team.pitstops.devout.di

import android.content.Context
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import team.pitstops.devout.persistence.database.AppDatabase

@DaggerGenerated
public class PersistenceModule_ProvideAppDatabaseFactory(
  private val contextProvider: Provider<Context>,
) : Factory<AppDatabase> {
  public override fun `get`(): AppDatabase = provideAppDatabase(contextProvider.get())

  public companion object {
    @JvmStatic
    public fun create(contextProvider: Provider<Context>): PersistenceModule_ProvideAppDatabaseFactory =
        PersistenceModule_ProvideAppDatabaseFactory(contextProvider)

    // Throws if the module method returns null.
    @JvmStatic
    public fun provideAppDatabase(context: Context): AppDatabase =
        Preconditions.checkNotNullFromProvides(PersistenceModule.provideAppDatabase(context))
  }
}
