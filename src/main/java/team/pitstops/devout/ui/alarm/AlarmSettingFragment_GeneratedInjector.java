/*
 * Fragment-component entry point through which Hilt_AlarmSettingFragment.injectIfNeeded fills an
 * AlarmSettingFragment's injected members, at most once per fragment instance.
 */
package team.pitstops.devout.ui.alarm;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = AlarmSettingFragment.class
)
public interface AlarmSettingFragment_GeneratedInjector {
  void inject(AlarmSettingFragment alarmSettingFragment);
}
