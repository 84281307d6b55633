/*
 * Binds the theme row. setTitle, setChecked and setDescription each store their value, set bit
 * 0x1, 0x2 or 0x4 in mDirtyFlags under the lock, and request a rebind; invalidateAll sets 0x8 to
 * force every view to refresh. executeBindings copies and clears the flags, then updates only the
 * views whose own bit, or the refresh bit, is set.
 */
package team.pitstops.devout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemDesignThemeSettingBindingImpl extends ItemDesignThemeSettingBinding {

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemDesignThemeSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bmBindingComponent, @NonNull View root) {
    this(bmBindingComponent, root, mapBindings(bmBindingComponent, root, 4, null, null));
  }
  /**
   * Slot 0 is the root layout, slot 1 the title, slot 2 the description and slot 3 the check icon.
   * The superclass takes the description before the title, so slot 2 is passed first.
   */
  private ItemDesignThemeSettingBindingImpl(androidx.databinding.DataBindingComponent bmBindingComponent, View root, Object[] bindings) {
    super(bmBindingComponent, root, 0
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[1]
      , (android.widget.ImageView) bindings[3]
      );
    mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    mboundView0.setTag(null);
    descriptionText.setTag(null);
    titleText.setTag(null);
    checkedIcon.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replacing the all-ones initial value of the field with 0x8 leaves only the refresh-all
        // bit pending for the first pass.
        mDirtyFlags = 0x8L;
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
    if (64 == variableId) {
      setTitle((String) variable);
    }
    else if (14 == variableId) {
      setChecked((boolean) variable);
    }
    else if (19 == variableId) {
      setDescription((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(64);
    super.requestRebind();
  }
  @Override
  public void setChecked(boolean Checked) {
    this.mChecked = Checked;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }
  @Override
  public void setDescription(@Nullable String Description) {
    this.mDescription = Description;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(19);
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
      // Clearing inside the lock lets a setter called during the view updates raise a new bit that
      // the next pass will see.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String title = mTitle;
    boolean checked = mChecked;
    java.lang.String description = mDescription;
    // 0xc is the description bit 0x4 plus 0x8. After setTitle alone the flags are 0x1, and 0x1 &
    // 0xc = 0, so the description is left alone.
    if ((dirtyFlags & 0xcL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, description);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
    }
    // 0xa is the checked bit plus 0x8, so the icon's selected state is applied on the first pass
    // even while mChecked is still false.
    if ((dirtyFlags & 0xaL) != 0) {
      team.pitstops.devout.binding.ViewBinding.setSelectedState(this.checkedIcon, checked);
    }
  }
  // dirty flags: 0x1 title, 0x2 checked, 0x4 description, 0x8 invalidate all
  public long mDirtyFlags = 0xffffffffffffffffL;
}
