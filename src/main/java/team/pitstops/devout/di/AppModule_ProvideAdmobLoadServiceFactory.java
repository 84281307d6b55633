/*
 * Supplies an AdmobLoadService by passing a Context from its provider to AppModule's
 * provideAdmobLoadService. create builds the factory around the provider. The static provide
 * method lets callers that already hold a Context skip the factory.
 */
package team.pitstops.devout.di;

import android.content.Context;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import team.pitstops.devout.admob.AdmobLoadService;

/**
 * Dagger factory for the AdmobLoadService binding of AppModule.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideAdmobLoadServiceFactory implements Factory<AdmobLoadService> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideAdmobLoadServiceFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AdmobLoadService get() {
    // Each call fetches the Context anew and builds through the module; nothing is kept here.
    return provideAdmobLoadService(contextProvider.get());
  }

  public static AppModule_ProvideAdmobLoadServiceFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideAdmobLoadServiceFactory(contextProvider);
  }

  public static AdmobLoadService provideAdmobLoadService(Context context) {
    // If the module returns null, this throws NullPointerException instead of handing null on.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAdmobLoadService(context));
  }
}
