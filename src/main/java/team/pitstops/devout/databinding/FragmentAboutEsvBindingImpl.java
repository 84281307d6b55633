/*
 * Maps the eight views of this about layout and accepts an adapter variable under id 2.
 * setVariable only stores that adapter in mAdapter, with no dirty bit and no rebind request.
 * executeBindings only clears the flags, so setting the adapter changes no view. The constructor
 * still invalidates, so hasPendingBindings is true until the first pass.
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

import team.pitstops.devout.ui.more.about.AboutAdapter;

public class FragmentAboutEsvBindingImpl extends FragmentAboutEsvBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Ids fill slots 1 to 7, which the constructor passes to the superclass by position.
    sViewsWithIds.put(2131296380, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(2131296478, 3);
    sViewsWithIds.put(2131296477, 4);
    sViewsWithIds.put(2131296949, 5);
    sViewsWithIds.put(2131296946, 6);
    sViewsWithIds.put(2131296950, 7);
  }

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  public FragmentAboutEsvBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 slots: the root ConstraintLayout plus seven views found by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private FragmentAboutEsvBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        , (TextView) bindings[7]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets the full-invalidate bit so hasPendingBindings reports true until the next pass.
      mDirtyFlags = 0x2L;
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
    // Stores the value only; no bit is set and no rebind is requested.
    if (2 == variableId) {
      mAdapter = (AboutAdapter) variable;
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // No view reads any variable, so a pass only marks the binding clean.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): adapter
      flag 1 (0x2L): null
    flag mapping end*/
}
