/*
 * Declares the Hilt entry point, installed in the singleton component, through which a
 * VerseAlarmReceiver has its fields injected.
 */
package team.pitstops.devout.receiver;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = VerseAlarmReceiver.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface VerseAlarmReceiver_GeneratedInjector {
  void injectVerseAlarmReceiver(VerseAlarmReceiver verseAlarmReceiver);
}
