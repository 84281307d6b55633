/*
 * Concrete binding for the other verses dialog that maps four slots, the root ConstraintLayout at
 * 0 and the close button, divider and list at 1 to 3, and accepts a ShareViewModel under variable
 * id 69. It reserves one observable local field for the view model: onFieldChange sends slot 0 to
 * onChangeVm, which sets dirty bit 0x1. Bit 0x2 is the full refresh set by invalidateAll, and
 * executeBindings clears both bits without changing any view.
 */
package team.pitstops.devout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import team.pitstops.devout.ui.share.ShareViewModel;

public class DialogFragmentOtherVersesBindingImpl extends DialogFragmentOtherVersesBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(team.pitstops.devout.R.id.closeButton, 1);
    sViewsWithIds.put(team.pitstops.devout.R.id.divider, 2);
    sViewsWithIds.put(team.pitstops.devout.R.id.versesList, 3);
  }

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): vm
      flag 1 (0x2L): null
    flag mapping end*/

  // flag mapping
  //   flag bit 0 for vm
  //   flag bit 1 for null
  public DialogFragmentOtherVersesBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private DialogFragmentOtherVersesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 gives the view model slot 0, the one case that onFieldChange
    // handles.
    super(bindingComponent, root, 1
        , (AppCompatImageView) bindings[1]
        , (View) bindings[2]
        , (RecyclerView) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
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
    // Returns false for any other id, so the caller can tell that the variable is not part of this
    // layout.
    boolean variableSet = true;
    // 69 is the id of the vm variable
    if (69 == variableId) {
      mVm = (ShareViewModel) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable ShareViewModel Vm) {
    this.mVm = Vm;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        ShareViewModel vm = (ShareViewModel) object;
        return onChangeVm(fieldId);
    }
    return false;
  }
  /**
   * Field id 0 sets bit 0x1 and reports a change. Any other id, for instance fieldId 3, returns
   * false and leaves mDirtyFlags as is.
   */
  public final boolean onChangeVm(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
