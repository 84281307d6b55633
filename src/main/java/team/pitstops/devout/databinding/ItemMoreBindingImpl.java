/*
 * Fills a menu entry from a single item: the item's icon goes to the icon view through setDrawable
 * and its text to the title view. Bit 0x1 marks a new item and 0x2 a full refresh. executeBindings
 * reads and clears the bits and, when either is set, updates both views together.
 */
package team.pitstops.devout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import team.pitstops.devout.R;

public class ItemMoreBindingImpl extends ItemMoreBinding {

  /**
   * Maps the optIcon view id to slot 3 of the bindings array, so mapBindings also places that
   * view, found by its id, at index 3.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.optIcon, 3);
  }

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bmBindingComponent, @NonNull View root) {
    this(bmBindingComponent, root, mapBindings(bmBindingComponent, root, 4, null, sViewsWithIds));
  }
  /**
   * Slots 1, 3 and 2 are passed as the icon view, the optIcon view and the title, and slot 0 is
   * the root layout.
   */
  private ItemMoreBindingImpl(androidx.databinding.DataBindingComponent bmBindingComponent, View root, Object[] bindings) {
    super(bmBindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
      , (android.widget.TextView) bindings[2]
      );
    iconView.setTag(null);
    mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    mboundView0.setTag(null);
    titleText.setTag(null);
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
    if (31 == variableId) {
      setItem((team.pitstops.devout.models.MoreItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable team.pitstops.devout.models.MoreItem Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(31);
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
    team.pitstops.devout.models.MoreItem item = mItem;
    android.graphics.drawable.Drawable itemIcon = null;
    java.lang.String itemText = null;

    if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves both locals null, so the icon and title are then set with
                // null rather than skipped.
                if (item != null) {
                    itemIcon = item.getIcon();
                    itemText = item.getText();
                }
    }
    // Icon and title share one mask, so a new item always rewrites both views even if only one of
    // its values differs.
    if ((dirtyFlags & 0x3L) != 0) {
      team.pitstops.devout.binding.ViewBinding.setDrawable(this.iconView, itemIcon);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemText);
    }
  }
  // dirty flags: 0x1 item, 0x2 invalidate all
  public long mDirtyFlags = 0xffffffffffffffffL;
}
