/*
 * Service-component entry point: Hilt_InduceNotificationService.onCreate casts its generated
 * component to this type and calls inject once to fill the service's injected members.
 */
package team.pitstops.devout.service;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ServiceComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = InduceNotificationService.class
)
public interface InduceNotificationService_GeneratedInjector {
  void inject(InduceNotificationService induceNotificationService);
}
