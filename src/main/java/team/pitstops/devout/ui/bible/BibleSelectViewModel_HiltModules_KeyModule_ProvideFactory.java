/*
 * Supplies the BibleSelectViewModel key string as a Factory. Both get and provide delegate to
 * KeyModule.provide, and the null check makes a null return fail when provided.
 */
package team.pitstops.devout.ui.bible;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class BibleSelectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BibleSelectViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BibleSelectViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder class keeps the single shared instance, created when create first reads it.
   */
  private static final class InstanceHolder {
    private static final BibleSelectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BibleSelectViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
