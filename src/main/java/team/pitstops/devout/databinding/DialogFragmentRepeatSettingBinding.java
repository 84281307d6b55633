/*
 * Abstract binding for the repeat setting dialog. It exposes a save MaterialButton and a
 * RecyclerView as final fields and holds a bindable AlarmRepeatSettingAdapter. A subclass stores
 * the adapter through setAdapter, while getAdapter just returns the field, so it is null until an
 * adapter has been set.
 */
package team.pitstops.devout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import team.pitstops.devout.ui.alarm.AlarmRepeatSettingAdapter;

public abstract class DialogFragmentRepeatSettingBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final RecyclerView repeatList;

  @Bindable
  public AlarmRepeatSettingAdapter mAdapter;

  public DialogFragmentRepeatSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton saveButton, RecyclerView repeatList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.repeatList = repeatList;
  }

  // variable setters and getters

  public abstract void setAdapter(@Nullable AlarmRepeatSettingAdapter adapter);

    @Nullable
    public AlarmRepeatSettingAdapter getAdapter() {
        return mAdapter;
    }
}
