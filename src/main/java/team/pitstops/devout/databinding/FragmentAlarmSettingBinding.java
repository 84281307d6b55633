/*
 * Abstract binding for an alarm setting layout that keeps a CardView, an icon, an action
 * MaterialButton and a RecyclerView of repeats as fields; a title, a cancel icon, a scroll view
 * and an empty caption are passed to the constructor but not stored. Its one bindable variable is
 * an AlarmSettingAdapter. Subclasses implement setAdapter, and getAdapter returns the last stored
 * value, or null before any set.
 */
package team.pitstops.devout.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import team.pitstops.devout.ui.alarm.AlarmSettingAdapter;

public abstract class FragmentAlarmSettingBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final RecyclerView repeatList;

  /**
   * The adapter meant for repeatList; the base class only holds it.
   */
  @Bindable
  public AlarmSettingAdapter mAdapter;

  public FragmentAlarmSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, AppCompatImageView iconView, MaterialButton actionButton,
      MaterialTextView titleView, AppCompatImageView cancelAlarmBtn, RecyclerView repeatList,
      NestedScrollView contentLayout, TextView emptyCaption) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.iconView = iconView;
    this.actionButton = actionButton;
    this.repeatList = repeatList;
  }

  /**
   * Callers holding only this base type set the list's adapter through this method.
   */
  public abstract void setAdapter(@Nullable AlarmSettingAdapter adapter);

    @Nullable
    public AlarmSettingAdapter getAdapter() {
        return mAdapter;
    }
}
