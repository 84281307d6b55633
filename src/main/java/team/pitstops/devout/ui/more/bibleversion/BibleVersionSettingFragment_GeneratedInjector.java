package team.pitstops.devout.ui.more.bibleversion;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * The fragment component must implement this for the cast in inject() to succeed.
 */
@OriginatingElement
@GeneratedEntryPoint
@InstallIn
public interface BibleVersionSettingFragment_GeneratedInjector {
  void injectBibleVersionSettingFragment(BibleVersionSettingFragment bibleVersionSettingFragment);
}
