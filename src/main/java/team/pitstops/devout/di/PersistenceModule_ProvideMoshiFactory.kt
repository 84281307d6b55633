package team.pitstops.devout.di

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.internal.DaggerGenerated
import dagger.internal.Factory

@DaggerGenerated
public class PersistenceModule_ProvideMoshiFactory : Factory<Any> {
  override fun `get`(): Any = provideMoshi()

  public companion object {
    // Adds reflection-based adapters so Kotlin classes decode with their constructor defaults and
    // nullability.
    @JvmStatic
    public fun provideMoshi(): Moshi =
        Moshi.Builder()
          .add(KotlinJsonAdapterFactory())
          .build()
  }

  public class InstanceHolder
}
