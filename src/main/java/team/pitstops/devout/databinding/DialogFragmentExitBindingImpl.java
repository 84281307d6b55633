/*
 * Concrete binding for the exit dialog with no variables, only view lookups. The public
 * constructor has mapBindings fill a seven-slot array from the inflated tree, with slot 0 the root
 * CardView. The private constructor casts slots 1 to 6 into the base constructor. Its single dirty
 * bit marks the first pending bind, which executeBindings clears without updating any view.
 */
package team.pitstops.devout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import team.pitstops.devout.R;

public class DialogFragmentExitBindingImpl extends DialogFragmentExitBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Each entry pairs a view id with its slot. Slots 1 to 6 are listed, so the array size of 7
    // passed to mapBindings covers slot 0 plus these six.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(team.pitstops.devout.R.id.container, 1);
    sViewsWithIds.put(team.pitstops.devout.R.id.divider, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.content, 4);
    sViewsWithIds.put(2131296418, 5);
    sViewsWithIds.put(2131296543, 6);
  }

  // views
  @NonNull
  public final CardView mboundView0;

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/

  // flag mapping
  //   flag bit 0 for null
  public DialogFragmentExitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private DialogFragmentExitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed by position, not in id order. For example, slot 3, keyed by R.id.title,
    // becomes the startButton argument, and slot 4 becomes the skippedButton argument.
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (View) bindings[2]
        , (TextView) bindings[6]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (CardView) bindings[0];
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
