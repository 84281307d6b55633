/*
 * Fills an alarm setting row from an AlarmSettingItem. setItem stores the item, ORs bit 0x1 into
 * dirtyFlags and requests a rebind. invalidateAll sets the full-refresh bit 0x2, so the first pass
 * after construction writes every view even before an item is set. executeBindings later takes and
 * clears the flags under the object's lock; if either bit is set, it reads the title id, switch
 * state and alarm properties and writes text, colours and checked state to all five views.
 */
package team.pitstops.devout.databinding;

import android.content.res.Resources;
import android.view.View;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;

import team.pitstops.devout.domain.alarm.AlarmSettingItem;
import team.pitstops.devout.extensions.ModelExtensionsKt;
import team.pitstops.devout.models.AlarmPeriod;
import team.pitstops.devout.models.AlarmProperties;
import team.pitstops.devout.models.Meridiem;

public class ItemAlarmSettingBindingImpl extends ItemAlarmSettingBinding {
  @NonNull
  public final ConstraintLayout root;

  // umbrella field for all the bindings bit mask
  public long dirtyFlags = 0xffffffffffffffffL;

  public ItemAlarmSettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects the six views of the layout into one array, with the root at index 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
  }
  /**
   * Slot mapping: 3 is the count view, 4 the hour view, 2 the meridiem view, 1 the time range
   * view, 5 the switch and 0 the root; each view's tag is cleared once it is held in a field.
   */
  private ItemAlarmSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (MaterialTextView) bindings[3]
        , (MaterialTextView) bindings[4]
        , (MaterialTextView) bindings[2]
        , (MaterialTextView) bindings[1]
        , (Switch) bindings[5]
        );
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.countView.setTag(null);
    this.hourView.setTag(null);
    this.meridiemView.setTag(null);
    this.timeRangeView.setTag(null);
    this.enabledSwitch.setTag(null);
    setRootTag(root);
    // Runs last so the first rebind sees every view field already assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment rather than OR, so any earlier bits are replaced by the single
        // full-refresh bit.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reports true while any bit is set, including an item change that executeBindings has not
      // yet consumed.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only id 31, the id setItem also notifies, is accepted. A variable that is not an
    // AlarmSettingItem throws ClassCastException, and any other id returns false with nothing
    // changed.
    if (31 == variableId) {
      setItem((AlarmSettingItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable AlarmSettingItem Item) {
    this.mItem = Item;
    synchronized(this) {
      // OR keeps a pending full refresh (0x2) from being lost when the item changes before binding
      // runs.
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(31);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The row observes no fields, so outside changes never trigger a rebind here.
    return false;
  }

  @Override
  public void executeBindings() {
    // Copying and clearing the flags under the lock means a setItem that arrives during binding
    // sets a fresh bit and schedules another pass instead of being swallowed.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    AlarmSettingItem mItem = this.mItem;
    String meridiemText = null;
    int meridiemColor = 0;
    int itemTitleId;
    int periodColor;
    int timeColor;
    String timeText;
    boolean itemSwitchOn;
    int periodRes;

    if ((dirtyFlags & 0x3L) != 0) {
        AlarmProperties properties;
        // With no item, the switch reads as off and the title id as 0; properties stay null, so
        // hours below become null and minutes 0.
        if (mItem != null) {
          properties = mItem.getAlarmProperties();
          itemTitleId = mItem.getTitleId();
          itemSwitchOn = mItem.getSwitchOn();
        }
        else {
          properties = null;
          itemSwitchOn = false;
          itemTitleId = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
          if(itemSwitchOn) {
                  dirtyFlags |= 0x8L;
                  dirtyFlags |= 0x80L;
                  dirtyFlags |= 0x200L;
          }
          else {
                  dirtyFlags |= 0x4L;
                  dirtyFlags |= 0x40L;
                  dirtyFlags |= 0x100L;
          }
        }

        Meridiem meridiem = null;
        Integer hours;
        AlarmPeriod alarmPeriod;
        int minutes;
        if (properties != null) {
          meridiem = properties.getMeridiem();
          hours = properties.getHours();
          alarmPeriod = properties.getAlarmPeriod();
          minutes = properties.getGetMinutes();
        }
        else {
          hours = null;
          alarmPeriod = null;
          minutes = 0;
        }
        // enabled alarms use highlight colors, disabled ones a shared dimmed color
        periodColor = itemSwitchOn ? ViewDataBinding.getColorFromResource(this.hourView, 2131034379)
            : ViewDataBinding.getColorFromResource(this.hourView, 2131034383);
        timeColor = itemSwitchOn ? ViewDataBinding.getColorFromResource(this.meridiemView, 2131034380)
            : ViewDataBinding.getColorFromResource(this.meridiemView, 2131034383);
        meridiemColor = itemSwitchOn ? ViewDataBinding.getColorFromResource(this.countView, 2131034379)
            : ViewDataBinding.getColorFromResource(this.countView, 2131034383);
        // A null meridiem takes the same branch as any non-AM value.
        boolean isAm = meridiem == Meridiem.AM;
        periodRes = ModelExtensionsKt.getPeriodTextResource(alarmPeriod);
        // Hours and minutes are passed as two format arguments to a resource string; for example,
        // hours 7 and minutes 5 are supplied as 7 and Integer 5. Hours is null when the item or
        // its properties are missing.
        timeText = this.meridiemView.getResources().getString(2131886499, hours, Integer.valueOf(minutes));
        if ((dirtyFlags & 0x3L) != 0) {
          dirtyFlags |= isAm ? 0x20L : 0x10L;
        }
        Resources resources = this.countView.getResources();
        meridiemText = resources.getString(isAm ? 2131886500 : 2131886501);
    }
    else {
        // Reached only when neither bit is set; these values exist for definite assignment and are
        // never written to views, because the block below is skipped under the same condition.
        timeText = null;
        periodRes = 0;
        periodColor = 0;
        timeColor = 0;
        itemSwitchOn = false;
        itemTitleId = 0;
    }
    // All five views are written together, since a single item bit covers every field they show.
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.countView, meridiemText);
        this.countView.setTextColor(meridiemColor);
        this.hourView.setText(periodRes);
        this.hourView.setTextColor(periodColor);
        TextViewBindingAdapter.setText(this.meridiemView, timeText);
        this.meridiemView.setTextColor(timeColor);
        this.timeRangeView.setText(itemTitleId);
        // The checked state follows the item's switchOn value, which is false when the item is
        // null.
        CompoundButtonBindingAdapter.setChecked(this.enabledSwitch, itemSwitchOn);
    }
  }
}
