/*
 * Concrete binding for that about layout: it maps ten views, clears the root's marker tag and
 * invalidates once. With no variables and no observed data, executeBindings only clears the single
 * dirty bit.
 */
package team.pitstops.devout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import team.pitstops.devout.R;

public class FragmentAboutNivBindingImpl extends FragmentAboutNivBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Ids fill slots 1 to 9.
    sViewsWithIds.put(2131296380, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(2131296478, 3);
    sViewsWithIds.put(2131296477, 4);
    sViewsWithIds.put(2131296949, 5);
    sViewsWithIds.put(2131296947, 6);
    sViewsWithIds.put(2131296656, 7);
    sViewsWithIds.put(2131296948, 8);
    sViewsWithIds.put(2131296950, 9);
  }

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  public FragmentAboutNivBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 slots: the root ConstraintLayout plus nine views found by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }

  private FragmentAboutNivBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass parameter order, so slot numbers are not ascending; slots 1
    // and 7 are the image views.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (AppCompatImageView) bindings[7]
        , (TextView) bindings[2]
        , (TextView) bindings[6]
        , (TextView) bindings[8]
        , (TextView) bindings[5]
        , (TextView) bindings[9]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only flag, and it keeps hasPendingBindings true until the next pass.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Nothing is bound, so a pass only marks the binding clean.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
