/*
 * Binds the option row. Each setter stores its value, sets one bit in mDirtyFlags and asks for a
 * rebind; executeBindings later reads and clears the bits and pushes only the changed values into
 * the views. Bit 0x1 tracks the description, 0x2 the checked state and 0x4 the title, while 0x8
 * forces every view to refresh. Reads and writes of mDirtyFlags are guarded by synchronizing on
 * this, but the view updates run outside that lock.
 */
package team.pitstops.devout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemBibleVersionSettingBindingImpl extends ItemBibleVersionSettingBinding {

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemBibleVersionSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bmBindingComponent, @NonNull View root) {
    this(bmBindingComponent, root, mapBindings(bmBindingComponent, root, 4, null, null));
  }
  /**
   * bindings holds the views found in the layout by index: 0 is the root container, 1 the title, 2
   * the description and 3 the icon. Their tags are cleared after lookup, and the closing
   * invalidateAll schedules the first full binding.
   */
  private ItemBibleVersionSettingBindingImpl(androidx.databinding.DataBindingComponent bmBindingComponent, View root, Object[] bindings) {
    super(bmBindingComponent, root, 0
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[1]
      , (android.widget.ImageView) bindings[3]
      );
    optDescText.setTag(null);
    mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    mboundView0.setTag(null);
    optTitleText.setTag(null);
    checkedIcon.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing replaces the all-ones starting value of the field with only
        // the refresh-everything bit.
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
    if (43 == variableId) {
      setOptDesc((String) variable);
    }
    else if (14 == variableId) {
      setChecked((boolean) variable);
    }
    else if (44 == variableId) {
      setOptTitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOptDesc(@Nullable String OptDesc) {
    this.mOptDesc = OptDesc;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(43);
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
  public void setOptTitle(@Nullable String OptTitle) {
    this.mOptTitle = OptTitle;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(44);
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
      // Copying and zeroing the flags under the lock means a setter that runs during the view
      // updates raises a fresh bit and gets its own later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String optDesc = mOptDesc;
    boolean checked = mChecked;
    java.lang.String optTitle = mOptTitle;
    // 0x9 is the description bit plus the refresh-all bit. After setOptDesc alone the flags are
    // 0x1, so this text is updated, while the title test gives 0x1 & 0xc = 0 and is skipped.
    if ((dirtyFlags & 0x9L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.optDescText, optDesc);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.optTitleText, optTitle);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      team.pitstops.devout.binding.ViewBinding.setSelectedState(this.checkedIcon, checked);
    }
  }
  // dirty flags: 0x1 optDesc, 0x2 checked, 0x4 optTitle, 0x8 invalidate all
  public long mDirtyFlags = 0xffffffffffffffffL;
}
