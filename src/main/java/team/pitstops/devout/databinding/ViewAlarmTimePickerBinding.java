/*
 * Abstract binding for an alarm time picker that exposes four NumberPicker wheels (hour, minute,
 * second and period) and a divider view. It has no bindable variables, so it only holds view
 * references.
 */
package team.pitstops.devout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.shawnlin.numberpicker.NumberPicker;

public abstract class ViewAlarmTimePickerBinding extends ViewDataBinding {
  @NonNull
  public final NumberPicker hourPicker;

  @NonNull
  public final NumberPicker minutePicker;

  @NonNull
  public final NumberPicker periodPicker;

  @NonNull
  public final View divider;

  @NonNull
  public final NumberPicker secondPicker;

  public ViewAlarmTimePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NumberPicker hourPicker, NumberPicker minutePicker, NumberPicker periodPicker, View divider,
      NumberPicker secondPicker) {
    // The superclass gets the component, the root and the observed local field count; the
    // parameter order must match the subclass's call.
    super(_bindingComponent, _root, _localFieldCount);
    this.hourPicker = hourPicker;
    this.minutePicker = minutePicker;
    this.periodPicker = periodPicker;
    this.divider = divider;
    this.secondPicker = secondPicker;
  }
}
