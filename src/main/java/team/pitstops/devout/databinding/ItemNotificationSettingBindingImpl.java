/*
 * Binds the notification flag to the checked state of a switch on a card. setNotificationOn sets
 * dirty bit 0x1 and invalidateAll sets 0x2. After clearing the bits under the lock,
 * executeBindings applies the flag through CompoundButtonBindingAdapter.setChecked whenever either
 * bit was set.
 */
package team.pitstops.devout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import team.pitstops.devout.R;

public class ItemNotificationSettingBindingImpl extends ItemNotificationSettingBinding {

  /**
   * Lists views found by id rather than by binding tag: the title view goes to slot 2 and the
   * warning text to slot 3.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(team.pitstops.devout.R.id.desc_warning, 3);
  }

  // views
  @NonNull
  public final com.google.android.material.card.MaterialCardView mboundView0;

  public ItemNotificationSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bmBindingComponent, @NonNull View root) {
    this(bmBindingComponent, root, mapBindings(bmBindingComponent, root, 4, null, sViewsWithIds));
  }
  /**
   * Slot 0 is the card root and slot 1 the switch, while slots 3 and 2 feed the two text view
   * parameters of the superclass.
   */
  private ItemNotificationSettingBindingImpl(androidx.databinding.DataBindingComponent bmBindingComponent, View root, Object[] bindings) {
    super(bmBindingComponent, root, 0
      , (com.google.android.material.textview.MaterialTextView) bindings[3]
      , (com.google.android.material.textview.MaterialTextView) bindings[2]
      , (android.widget.Switch) bindings[1]
      );
    mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
    mboundView0.setTag(null);
    notificationSwitch.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Assigning the refresh bit replaces the initial all-ones value, so hasPendingBindings stays
    // true until the next executeBindings.
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (41 == variableId) {
      setNotificationOn((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNotificationOn(boolean NotificationOn) {
    this.mNotificationOn = NotificationOn;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean notificationOn = mNotificationOn;
    // Because 0x3 covers both bits, the switch is set on the first pass even though the flag is
    // still false, and again on each change.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.notificationSwitch, notificationOn);
    }
  }
  // dirty flags: 0x1 notificationOn, 0x2 invalidate all
  public long mDirtyFlags = 0xffffffffffffffffL;
}
