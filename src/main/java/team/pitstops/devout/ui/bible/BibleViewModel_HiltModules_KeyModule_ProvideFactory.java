/*
 * Supplies the BibleViewModel key string as a Factory. Both get and provide delegate to
 * KeyModule.provide, and the null check makes a null result fail at provision time.
 */
package team.pitstops.devout.ui.bible;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class BibleViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BibleViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BibleViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds the single shared instance that create hands out, created on first access.
   */
  private static final class InstanceHolder {
    private static final BibleViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BibleViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
