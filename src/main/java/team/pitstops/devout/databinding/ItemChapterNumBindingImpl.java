/*
 * Shows an int as text in a single text view inside a frame. setNum stores the value, marks bit
 * 0x1 and requests a rebind, while invalidateAll marks 0x2. executeBindings clears both bits and,
 * if either was set, writes the number converted with String.valueOf.
 */
package team.pitstops.devout.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemChapterNumBindingImpl extends ItemChapterNumBinding {

  // views
  @NonNull
  public final FrameLayout mboundView0;

  @NonNull
  public final TextView mboundView1;

  public ItemChapterNumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bmBindingComponent, @NonNull View root) {
    this(bmBindingComponent, root, mapBindings(bmBindingComponent, root, 2, null, null));
  }
  /**
   * bindings[0] is the frame root and bindings[1] the text view. Because invalidateAll runs at the
   * end, the first pass writes the current value, so before any setNum call the text shows "0",
   * the default int.
   */
  private ItemChapterNumBindingImpl(androidx.databinding.DataBindingComponent bmBindingComponent, View root, Object[] bindings) {
    super(bmBindingComponent, root, 0
      );
    mboundView0 = (android.widget.FrameLayout) bindings[0];
    mboundView0.setTag(null);
    mboundView1 = (android.widget.TextView) bindings[1];
    mboundView1.setTag(null);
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
    if (42 == variableId) {
      setNum((int) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNum(int Num) {
    this.mNum = Num;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(42);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int num = mNum;
    java.lang.String javaLangStringOfNum = null;
    // 0x3 covers both bits, so the text is rewritten on any change or refresh. For example, num 12
    // becomes the string "12" and -3 becomes "-3".
    if ((dirtyFlags & 0x3L) != 0) {
        javaLangStringOfNum = java.lang.String.valueOf(num);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, javaLangStringOfNum);
    }
  }
  // dirty flags: 0x1 num, 0x2 invalidate all
  public long mDirtyFlags = 0xffffffffffffffffL;
}
