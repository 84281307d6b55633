/*
 * Concrete feedback dialog binding without variables. mapBindings fills five slots, the CardView
 * root in slot 0 and four TextViews in slots 1 to 4, which the private constructor casts into the
 * base constructor. One dirty bit tracks the initial bind that invalidateAll schedules and
 * executeBindings clears.
 */
package team.pitstops.devout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import team.pitstops.devout.R;

public class DialogFragmentFeedbackBindingImpl extends DialogFragmentFeedbackBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(2131296993, 2);
    sViewsWithIds.put(2131296739, 3);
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
  public DialogFragmentFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private DialogFragmentFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order matters here: slot 4 goes to firstText, slot 3 to secondText, slot 1 (keyed by
    // R.id.title) to the no parameter, and slot 2 to thirdText.
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    // Clearing the root's tag and then calling setRootTag makes the root view carry this binding,
    // so the binding can be looked up from the view later.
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
