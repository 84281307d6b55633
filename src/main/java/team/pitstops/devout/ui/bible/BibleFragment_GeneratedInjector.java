/*
 * Entry point installed in the fragment component; its single method lets that component fill the
 * injected members of a BibleFragment.
 */
package team.pitstops.devout.ui.bible;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BibleFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BibleFragment_GeneratedInjector {
  void injectBibleFragment(BibleFragment bibleFragment);
}
