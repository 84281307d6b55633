/*
 * Concrete quit dialog binding with no variables. mapBindings fills five slots with the root
 * ConstraintLayout at 0, and the private constructor casts slot 2 to the content view, slot 4 to
 * confirm, slot 3 to cancel and slot 1 to title. One dirty bit covers the initial bind;
 * invalidateAll sets it and executeBindings clears it with no view updates.
 */
package team.pitstops.devout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import team.pitstops.devout.R;

public class DialogFragmentQuitConfirmBindingImpl extends DialogFragmentQuitConfirmBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 1 is the R.id.title view and slot 2 the R.id.contentView one. Slots 3 and 4, the ones
    // passed as cancel and confirm, are keyed by literal ids.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(team.pitstops.devout.R.id.contentView, 2);
    sViewsWithIds.put(2131296629, 3);
    sViewsWithIds.put(2131296515, 4);
  }

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/

  // flag mapping
  //   flag bit 0 for null
  public DialogFragmentQuitConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private DialogFragmentQuitConfirmBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * True from construction until executeBindings runs, since invalidateAll leaves bit 0x1 set.
   */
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
    // Without variables, any id is accepted as set and nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
