/*
 * Empty class carrying @BindingBuildInfo, marking this package for data-binding annotation
 * processing.
 */
package team.pitstops.devout;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingTriggerClass {
}
