/*
 * Binds an about layout whose one variable, an AboutAdapter, is pushed into a RecyclerView.
 * setAdapter, reached directly or through setVariable with id 2, sets a dirty bit and requests a
 * rebind. executeBindings copies and clears the bits under the lock, then calls
 * ViewBinding.setRecyclerAdapter when the adapter bit or the full-invalidate bit is set. The
 * constructor's invalidateAll makes the first pass bind even without an adapter.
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
import androidx.recyclerview.widget.RecyclerView;

import team.pitstops.devout.R;

import team.pitstops.devout.binding.ViewBinding;
import team.pitstops.devout.ui.more.about.AboutAdapter;

public class FragmentAboutBindingImpl extends FragmentAboutBinding {

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Each id fills one of slots 2 to 6; these slots feed the superclass constructor by position.
    sViewsWithIds.put(2131296380, 2);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(2131296656, 4);
    sViewsWithIds.put(2131296502, 5);
    sViewsWithIds.put(2131296518, 6);
  }

  // views
  @NonNull
  public final ConstraintLayout mboundView0;

  public FragmentAboutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 slots: slot 0 is the root, slot 1 the RecyclerView found by its binding tag rather than by
    // id, and slots 2 to 6 the views found by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private FragmentAboutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[2]
        , (TextView) bindings[5]
        , (View) bindings[6]
        , (AppCompatImageView) bindings[4]
        , (RecyclerView) bindings[1]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the marker tags mapBindings used to find these two views.
    this.aboutList.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the full-invalidate bit, which the 0x3 mask in executeBindings covers.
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
    // 2 is the adapter's variable id, matching the id sent by notifyPropertyChanged; other ids
    // return false.
    if (2 == variableId) {
      setAdapter((AboutAdapter) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapter(@Nullable AboutAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized (this) {
      // ORing keeps a pending invalidate bit intact.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is registered, so this never marks the binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Clearing under the lock lets a change made during the pass set bits for the next one.
      mDirtyFlags = 0;
    }
    AboutAdapter adapter = mAdapter;
    // Example: right after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the list
    // gets mAdapter even if it is still null.
    if ((dirtyFlags & 0x3L) != 0) {
      ViewBinding.setRecyclerAdapter(this.aboutList, adapter);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): adapter
      flag 1 (0x2L): null
    flag mapping end*/
}
