/*
 * Abstract binding for a calendar day cell that keeps references to the day's text view and two
 * image views, plus two bindable inputs, a HistoryViewModel and a CalendarDay. A concrete subclass
 * implements the setters, and the getters return the stored fields.
 */
package team.pitstops.devout.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kizitonwose.calendarview.model.CalendarDay;

import team.pitstops.devout.ui.history.HistoryViewModel;

public abstract class LayoutCalendarDayBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final AppCompatImageView dayIcon;

  @NonNull
  public final AppCompatImageView dotIcon;

  @Bindable
  public HistoryViewModel mVm;

  @Bindable
  public CalendarDay mCalendarDay;

  public LayoutCalendarDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dayText, AppCompatImageView dayIcon, AppCompatImageView dotIcon) {
    // The superclass receives the binding component, the root and the count of observed local
    // fields before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.dayText = dayText;
    this.dayIcon = dayIcon;
    this.dotIcon = dotIcon;
  }

  /**
   * Left to the concrete subclass; getVm only returns mVm, so it reflects whatever that subclass
   * stored.
   */
  public abstract void setVm(@Nullable HistoryViewModel vm);

  @Nullable
  public HistoryViewModel getVm() {
    return mVm;
  }

  public abstract void setCalendarDay(@Nullable CalendarDay calendarDay);

  @Nullable
  public CalendarDay getCalendarDay() {
    return mCalendarDay;
  }

  /**
   * Looks up the binding for a view already inflated from layout_calendar_day, using the default
   * binding component, and casts it to this type.
   */
  @NonNull
  public static LayoutCalendarDayBinding bind(@NonNull View view) {
    return (LayoutCalendarDayBinding)bind(DataBindingUtil.getDefaultComponent(), view, team.pitstops.devout.R.layout.layout_calendar_day);
  }
}
