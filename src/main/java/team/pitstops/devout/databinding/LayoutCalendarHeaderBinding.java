/*
 * Abstract binding for the calendar header layout that exposes its separator view; bind() attaches
 * it to an already inflated view of layout_calendar_header using the default binding component.
 */
package team.pitstops.devout.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutCalendarHeaderBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final View separator;

  public LayoutCalendarHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton btnPrev, AppCompatImageButton btnNext,
      View separator, TextView textCurrentMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.separator = separator;
  }

  /**
   * The result of ViewDataBinding.bind is cast to this type, so the view must come from the
   * calendar header layout.
   */
  @NonNull
  public static LayoutCalendarHeaderBinding bind(@NonNull View view) {
    return (LayoutCalendarHeaderBinding)bind(DataBindingUtil.getDefaultComponent(), view, team.pitstops.devout.R.layout.layout_calendar_header);
  }
}
