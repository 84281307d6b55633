/*
 * Entry point installed in the fragment component; its single method is what the fragment
 * component uses to inject the members of a BibleSelectFragment.
 */
package team.pitstops.devout.ui.bible;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BibleSelectFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BibleSelectFragment_GeneratedInjector {
  void injectBibleSelectFragment(BibleSelectFragment bibleSelectFragment);
}
