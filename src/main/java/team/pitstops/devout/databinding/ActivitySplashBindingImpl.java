/*
 * Concrete splash binding that maps a two-slot view tree, the root ConstraintLayout plus the
 * animation view, and stores the view model passed either by variable id or through setVm. It
 * declares one observable local field, so onFieldChange routes slot 0 to onChangeVm, which marks
 * bit 0x1 dirty. Bit 0x2 is the full-refresh flag that invalidateAll sets. executeBindings clears
 * all bits without touching any view.
 */
package team.pitstops.devout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import team.pitstops.devout.ui.splash.SplashViewModel;

public class ActivitySplashBindingImpl extends ActivitySplashBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(team.pitstops.devout.R.id.animationView, 1);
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
  public ActivitySplashBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }
  private ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the local field count, matching the single case that onFieldChange handles.
    super(bindingComponent, root, 1
        , (LottieAnimationView) bindings[1]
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
    boolean variableSet = true;
    // 69 is the id of the vm variable
    if (69 == variableId) {
      mVm = (SplashViewModel) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVm(@Nullable SplashViewModel Vm) {
    this.mVm = Vm;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        SplashViewModel vm = (SplashViewModel) object;
        return onChangeVm(fieldId);
    }
    return false;
  }
  /**
   * Only field id 0 counts as a change: it sets bit 0x1 and returns true, so hasPendingBindings
   * reports work. Any other field id returns false and leaves the flags alone.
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
