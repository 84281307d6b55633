/*
 * Declares the bindable state of a card illustration thumbnail: a card resource item and a
 * selected flag, with no views exposed. The setters are abstract, and the getters return the
 * stored fields unchanged, null or false until set.
 */
package team.pitstops.devout.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import team.pitstops.devout.ui.share.VerseCardResItem;

public abstract class ItemCardIllustThumbnailBinding extends ViewDataBinding {
  @Bindable
  public VerseCardResItem mCardResItem;

  @Bindable
  public boolean mSelected;

  public ItemCardIllustThumbnailBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCardResItem(@Nullable VerseCardResItem cardResItem);

  @Nullable
  public VerseCardResItem getCardResItem() {
    return mCardResItem;
  }

  public abstract void setSelected(boolean selected);

  public boolean getSelected() {
    return mSelected;
  }
}
