/*
 * Concrete binding for the yes dialog that tracks only whether the first bind is pending.
 * mapBindings builds a five-slot array with the root CardView in slot 0. The private constructor
 * casts slot 4 to firstText, slot 3 to secondText, slot 2 to the icon ImageView and slot 1 to
 * title.
 */
package team.pitstops.devout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import team.pitstops.devout.R;

public class DialogFragmentFeedbackYesBindingImpl extends DialogFragmentFeedbackYesBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(team.pitstops.devout.R.id.icon, 2);
    sViewsWithIds.put(2131296788, 3);
    sViewsWithIds.put(2131296632, 4);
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
  public DialogFragmentFeedbackYesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private DialogFragmentFeedbackYesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts must match the view classes in the layout. Slot 2, keyed by R.id.icon, is cast to
    // ImageView, and a mismatch would throw ClassCastException at construction.
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (ImageView) bindings[2]
        , (TextView) bindings[1]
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

  /**
   * No variables exist, so every id is reported as set and nothing is stored.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Clears the dirty bit set by invalidateAll; there are no expressions, so no view changes.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
