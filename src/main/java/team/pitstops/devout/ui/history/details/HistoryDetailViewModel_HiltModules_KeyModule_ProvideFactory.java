/*
 * Hands out the HistoryDetailViewModel key string through a single stateless factory instance,
 * which the nested holder class creates when create is first called.
 */
package team.pitstops.devout.ui.history.details;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class HistoryDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static HistoryDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with an exception rather than passing on null from KeyModule.provide.
    return Preconditions.checkNotNullFromProvides(HistoryDetailViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final HistoryDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HistoryDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
