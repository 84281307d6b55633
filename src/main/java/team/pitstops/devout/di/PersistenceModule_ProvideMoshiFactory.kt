/*
 * Supplies Moshi through a factory that needs no inputs, so create() always returns the single
 * InstanceHolder object. Each get() builds a new Moshi with the Kotlin reflection adapter and
 * throws if the result is null.
 */
package team.pitstops.devout.di

import com.squareup.moshi.Moshi
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import dagger.internal.Preconditions

@DaggerGenerated
public class PersistenceModule_ProvideMoshiFactory : Factory<Moshi> {
  override fun `get`(): Moshi = provideMoshi()

  public companion object {
    @JvmStatic
    public fun create(): PersistenceModule_ProvideMoshiFactory = InstanceHolder.INSTANCE

    @JvmStatic
    public fun provideMoshi(): Moshi = Preconditions.checkNotNullFromProvides(PersistenceModule.provideMoshi())
  }

  public object InstanceHolder {
    @JvmField
    public val INSTANCE: PersistenceModule_ProvideMoshiFactory = PersistenceModule_ProvideMoshiFactory()
  }
}
