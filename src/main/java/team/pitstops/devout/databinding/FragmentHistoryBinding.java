/*
 * Declares the history screen's binding: the screen's views as final fields, filled once by the
 * constructor, plus two bindable variables, a HistoryViewModel and a HistoryListAdapter. The
 * setters are abstract and left to a concrete binding. The getters only read the stored fields, so
 * they return null until a value has been stored.
 */
package team.pitstops.devout.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.kizitonwose.calendarview.CalendarView;

import team.pitstops.devout.ui.history.HistoryListAdapter;
import team.pitstops.devout.ui.history.HistoryViewModel;

public abstract class FragmentHistoryBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout historyFrame;

  @NonNull
  public final ImageView headerIcon;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final View divider;

  @NonNull
  public final View spacer;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final TextView monthLabel;

  @NonNull
  public final RecyclerView historyList;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Bindable field returned by getVm; null until a value is stored.
   */
  @Bindable
  public HistoryViewModel mVm;

  /**
   * Bindable field returned by getListAdapter; null until a value is stored.
   */
  @Bindable
  public HistoryListAdapter mAdapter;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields a
   * concrete binding can register; each view argument is stored as given, with no null check.
   */
  public FragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout historyFrame, ImageView headerIcon, CalendarView calendarView, View divider,
      View spacer, TextView dateLabel, TextView monthLabel, RecyclerView historyList,
      TextView emptyText, FrameLayout contentFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.historyFrame = historyFrame;
    this.headerIcon = headerIcon;
    this.calendarView = calendarView;
    this.divider = divider;
    this.spacer = spacer;
    this.dateLabel = dateLabel;
    this.monthLabel = monthLabel;
    this.historyList = historyList;
    this.emptyText = emptyText;
    this.contentFrame = contentFrame;
  }

  /**
   * Abstract, so each concrete binding decides how a new view model reaches the views; null is
   * allowed.
   */
  public abstract void setViewModel(@Nullable HistoryViewModel vm);

  public abstract void setListAdapter(@Nullable HistoryListAdapter adapter);

    @Nullable
    public HistoryViewModel getVm() {
        return mVm;
    }

    /**
     * Reads the field directly; no rebind or notification happens here.
     */
    @Nullable
    public HistoryListAdapter getListAdapter() {
        return mAdapter;
    }
}
