/*
 * Entry point in the singleton component whose inject method fills DevoutApp's injected fields;
 * Hilt_DevoutApp.onCreate calls it before super.onCreate.
 */
package team.pitstops.devout;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DevoutApp.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface DevoutApp_GeneratedInjector {
  void inject(DevoutApp devoutApp);
}
