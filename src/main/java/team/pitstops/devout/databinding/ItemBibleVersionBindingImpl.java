/*
 * Copies optTitle and optDesc into their text views and applies selected as the selected state of
 * both the check icon and the whole row. Setter bits are 0x1 for optDesc, 0x2 for selected and 0x4
 * for optTitle. invalidateAll sets 0x8, which is part of all three masks, so the first pass writes
 * everything. executeBindings takes and clears the bits and writes only the affected views.
 */
package team.pitstops.devout.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import team.pitstops.devout.binding.ViewBinding;

public class ItemBibleVersionBindingImpl extends ItemBibleVersionBinding {
  @NonNull
  public final ConstraintLayout root;

  // umbrella field for all the bindings bit mask
  public long dirtyFlags = 0xffffffffffffffffL;

  public ItemBibleVersionBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four views are collected: root at 0, check icon at 1, title at 2 and description at 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }
  private ItemBibleVersionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.checkIcon.setTag(null);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.descView.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 55 is the same selected id used by the book row binding. The Boolean is unboxed, so null
    // for that id throws NullPointerException.
    if (43 == variableId) {
      setOptDesc((String) variable);
    }
    else if (55 == variableId) {
      setSelected((Boolean) variable);
    }
    else if (44 == variableId) {
      setOptTitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOptDesc(@Nullable String OptDesc) {
    this.mOptDesc = OptDesc;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(43);
    super.requestRebind();
  }

  @Override
  public void setSelected(boolean Selected) {
    this.mSelected = Selected;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(55);
    super.requestRebind();
  }

  @Override
  public void setOptTitle(@Nullable String OptTitle) {
    this.mOptTitle = OptTitle;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(44);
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
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String optDesc = this.mOptDesc;
    boolean selected = this.mSelected;
    String optTitle = this.mOptTitle;

    // Mask 0xa covers the selected bit and the full refresh; for example, setSelected(true) leaves
    // flags at 0x2, marks both the icon and the row selected, and leaves both texts untouched.
    if ((dirtyFlags & 0xaL) != 0) {
        ViewBinding.setSelectedState(this.checkIcon, selected);
        ViewBinding.setSelectedState(this.root, selected);
    }
    // Mask 0x9 covers optDesc and the full refresh; a null description clears the view's text.
    if ((dirtyFlags & 0x9L) != 0) {
        TextViewBindingAdapter.setText(this.descView, optDesc);
    }
    // Mask 0xc covers optTitle and the full refresh.
    if ((dirtyFlags & 0xcL) != 0) {
        TextViewBindingAdapter.setText(this.titleView, optTitle);
    }
  }
}
