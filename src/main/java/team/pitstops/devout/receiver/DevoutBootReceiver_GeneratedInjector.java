/*
 * Declares the Hilt entry point, installed in the singleton component, through which a
 * DevoutBootReceiver has its fields injected.
 */
package team.pitstops.devout.receiver;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DevoutBootReceiver.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface DevoutBootReceiver_GeneratedInjector {
  void injectDevoutBootReceiver(DevoutBootReceiver devoutBootReceiver);
}
