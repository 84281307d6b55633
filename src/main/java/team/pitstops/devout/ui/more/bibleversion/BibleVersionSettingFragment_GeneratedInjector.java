/*
 * Entry point installed in the fragment component; the base class's inject() casts
 * generatedComponent() to it, and its one method fills BibleVersionSettingFragment's injected
 * members.
 */
package team.pitstops.devout.ui.more.bibleversion;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BibleVersionSettingFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BibleVersionSettingFragment_GeneratedInjector {
  void injectBibleVersionSettingFragment(BibleVersionSettingFragment bibleVersionSettingFragment);
}
