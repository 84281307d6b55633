/*
 * Binds a thumbnail cell. The card item supplies a thumbnail drawable id that becomes the
 * background of the inner image view, and the selected flag sets the selected state of the outer
 * frame. Setters record bit 0x1 for the item and 0x2 for the selection, and 0x4 requests a full
 * refresh. executeBindings reads and clears these bits under the lock before touching only the
 * affected views.
 */
package team.pitstops.devout.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import team.pitstops.devout.extensions.ContextExtensionsKt;

import team.pitstops.devout.ui.share.VerseCardResItem;
import team.pitstops.devout.ui.share.VerseCardResource;

public class ItemCardIllustThumbnailBindingImpl extends ItemCardIllustThumbnailBinding {

  // views
  @NonNull
  public final FrameLayout mboundView0;

  @NonNull
  public final AppCompatImageView mboundView1;

  public ItemCardIllustThumbnailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bmBindingComponent, @NonNull View root) {
    this(bmBindingComponent, root, mapBindings(bmBindingComponent, root, 2, null, null));
  }
  /**
   * Index 0 is the outer frame and index 1 the image view. No other views are looked up, so the
   * superclass receives no view arguments.
   */
  private ItemCardIllustThumbnailBindingImpl(androidx.databinding.DataBindingComponent bmBindingComponent, View root, Object[] bindings) {
    super(bmBindingComponent, root, 0
      );
    mboundView0 = (android.widget.FrameLayout) bindings[0];
    mboundView0.setTag(null);
    mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
    mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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
    if (11 == variableId) {
      setCardResItem((team.pitstops.devout.ui.share.VerseCardResItem) variable);
    }
    else if (55 == variableId) {
      setSelected((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCardResItem(@Nullable team.pitstops.devout.ui.share.VerseCardResItem CardResItem) {
    this.mCardResItem = CardResItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }
  @Override
  public void setSelected(boolean Selected) {
    this.mSelected = Selected;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(55);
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
    VerseCardResItem cardResItem = mCardResItem;
    boolean selected = mSelected;
    VerseCardResource resource = null;
    int thumbnailRes = 0;
    Drawable background = null;

    // 0x5 is the item bit plus the refresh-all bit. When the item or its resource is null,
    // thumbnailRes stays 0 and drawableOf is still called, with id 0, rather than the lookup being
    // skipped.
    if ((dirtyFlags & 0x5L) != 0) {
        if (cardResItem != null) {
            resource = cardResItem.getResource();
        }
        if (resource != null) {
            thumbnailRes = resource.getThumbnail();
        }
        background = ContextExtensionsKt.drawableOf(getRoot().getContext(), thumbnailRes);
    }
    // 0x6 is the selected bit plus the refresh-all bit. Changing only the item gives flags 0x1,
    // and 0x1 & 0x6 = 0, so the selection state is not reapplied.
    if ((dirtyFlags & 0x6L) != 0) {
      team.pitstops.devout.binding.ViewBinding.setSelectedState(this.mboundView0, selected);
    }
    // Uses the same 0x5 mask as the lookup above, so the background is only set in a pass where it
    // was just computed.
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, background);
    }
  }
  // dirty flags: 0x1 cardResItem, 0x2 selected, 0x4 invalidate all
  public long mDirtyFlags = 0xffffffffffffffffL;
}
