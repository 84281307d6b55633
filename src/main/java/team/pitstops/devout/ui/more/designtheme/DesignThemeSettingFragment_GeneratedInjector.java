/*
 * Entry point installed in the fragment component; the base class's inject() casts
 * generatedComponent() to it, and its one method fills DesignThemeSettingFragment's injected
 * members.
 */
package team.pitstops.devout.ui.more.designtheme;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DesignThemeSettingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DesignThemeSettingFragment_GeneratedInjector {
  void injectDesignThemeSettingFragment(DesignThemeSettingFragment designThemeSettingFragment);
}
