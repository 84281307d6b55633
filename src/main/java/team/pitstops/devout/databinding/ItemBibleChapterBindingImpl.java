package team.pitstops.devout.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import team.pitstops.devout.binding.ViewBinding;
import team.pitstops.devout.ui.bible.VersesAdapter;

public class ItemBibleChapterBindingImpl extends ItemBibleChapterBinding {
  @NonNull
  public final NestedScrollView scrollView;

  // umbrella field for all the bindings bit mask
  public long dirtyFlags = 0xffffffffffffffffL;

  public ItemBibleChapterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }
  private ItemBibleChapterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (RecyclerView) bindings[1]
        );
    this.copyrightView.setTag(null);
    this.scrollView = (NestedScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.versesList.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x4L;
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
    if (2 == variableId) {
      setAdapter((VersesAdapter) variable);
    }
    else if (60 == variableId) {
      // The Boolean is unboxed, so passing null for id 60 throws NullPointerException.
      setShowCopyright((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapter(@Nullable VersesAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setShowCopyright(boolean ShowCopyright) {
    this.mShowCopyright = ShowCopyright;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(60);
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
    VersesAdapter adapter = this.mAdapter;
    // Stays false when visibility is not rebound; it is only used under the same mask.
    boolean hidden = false;
    boolean showCopyright = this.mShowCopyright;

    if ((dirtyFlags & 0x6L) != 0) {
        hidden = !showCopyright;
    }
    if ((dirtyFlags & 0x6L) != 0) {
        ViewBinding.setGone(this.copyrightView, hidden);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        ViewBinding.setRecyclerAdapter(this.versesList, adapter);
    }
  }
}
