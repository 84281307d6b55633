/*
 * Finds the verse row's views and binds no data. sViewsWithIds maps the two view ids to slots 1
 * and 2 of the bindings array so mapBindings can find them by id. The constructor passes slot 2 as
 * the number view and slot 1 as the text view. executeBindings only clears dirtyFlags, so the text
 * views keep whatever content is set on them elsewhere.
 */
package team.pitstops.devout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import team.pitstops.devout.R;

public class ItemBibleVerseBindingImpl extends ItemBibleVerseBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.verse_text_view, 1);
    sViewsWithIds.put(R.id.verse_num_view, 2);
  }

  @NonNull
  public final FrameLayout root;

  // umbrella field for all the bindings bit mask
  public long dirtyFlags = 0xffffffffffffffffL;

  public ItemBibleVerseBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private ItemBibleVerseBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    // Only the root's tag is cleared; the two text views are located by id, not by tag.
    this.root = (FrameLayout) bindings[0];
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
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
    // Returns true for every id and stores nothing, since this row has no variables to set.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There is nothing to write, so consuming the flags is enough to make hasPendingBindings
      // report false.
      dirtyFlags = 0;
    }
  }
}
