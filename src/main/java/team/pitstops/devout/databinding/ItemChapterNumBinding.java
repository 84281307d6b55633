/*
 * Declares a binding whose only bindable state is one int. The setter is abstract, and the getter
 * returns the stored field, 0 until set.
 */
package team.pitstops.devout.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemChapterNumBinding extends ViewDataBinding {
  @Bindable
  public int mNum;

  public ItemChapterNumBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setNum(int num);

  public int getNum() {
    return mNum;
  }
}
