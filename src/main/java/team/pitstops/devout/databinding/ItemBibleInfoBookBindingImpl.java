package team.pitstops.devout.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import team.pitstops.devout.binding.ViewBinding;
import team.pitstops.devout.models.BibleBookInfo;
import team.pitstops.devout.ui.bible.ChapterNumAdapter;

/**
 * Bits: 0x1 firstOfCategory, 0x2 lastOfCategory, 0x4 adapter, 0x8 selected, 0x10 bookInfo, 0x20
 * full invalidation. Each view group rebinds when its own bit or 0x20 is set.
 */
public class ItemBibleInfoBookBindingImpl extends ItemBibleInfoBookBinding {
  @NonNull
  public final ConstraintLayout root;

  // umbrella field for all the bindings bit mask
  public long dirtyFlags = 0xffffffffffffffffL;

  public ItemBibleInfoBookBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
  }
  private ItemBibleInfoBookBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass order: slot 2 abbreviation, 1 name, 4 chapter list, 5
    // divider, 3 icon.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (RecyclerView) bindings[4]
        , (View) bindings[5]
        , (ImageView) bindings[3]
        );
    this.abbreviationView.setTag(null);
    this.nameView.setTag(null);
    this.chaptersList.setTag(null);
    this.dividerView.setTag(null);
    this.root = (ConstraintLayout) bindings[0];
    this.root.setTag(null);
    this.iconView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting only 0x20 still redraws everything, because every mask below contains it.
        dirtyFlags = 0x20L;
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
    // Ids 25, 34 and 55 are unboxed from Boolean, so null for them throws. Ids 2 and 8 accept
    // null.
    if (25 == variableId) {
      setFirstOfCategory((Boolean) variable);
    }
    else if (34 == variableId) {
      setLastOfCategory((Boolean) variable);
    }
    else if (2 == variableId) {
      setAdapter((ChapterNumAdapter) variable);
    }
    else if (55 == variableId) {
      setSelected((Boolean) variable);
    }
    else if (8 == variableId) {
      setBookInfo((BibleBookInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapter(@Nullable ChapterNumAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setBookInfo(@Nullable BibleBookInfo BookInfo) {
    this.mBookInfo = BookInfo;
    synchronized(this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public void setFirstOfCategory(boolean FirstOfCategory) {
    this.mFirstOfCategory = FirstOfCategory;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(25);
    super.requestRebind();
  }

  @Override
  public void setLastOfCategory(boolean LastOfCategory) {
    this.mLastOfCategory = LastOfCategory;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(34);
    super.requestRebind();
  }

  @Override
  public void setSelected(boolean Selected) {
    this.mSelected = Selected;
    synchronized(this) {
      dirtyFlags |= 0x8L;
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
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    boolean firstOfCategory = this.mFirstOfCategory;
    boolean lastOfCategory = this.mLastOfCategory;
    ChapterNumAdapter adapter = this.mAdapter;
    boolean selected = this.mSelected;
    BibleBookInfo bookInfo = this.mBookInfo;
    boolean listHidden = false;
    // The category name shows only for the first book of a category. When neither 0x1 nor 0x20 is
    // set, this value goes unused because the name block is skipped.
    boolean nameHidden = (dirtyFlags & 0x21L) != 0 ? !firstOfCategory : false;
    Drawable iconBackground;

    if ((dirtyFlags & 0x28L) != 0) {
        if ((dirtyFlags & 0x28L) != 0) {
          dirtyFlags |= selected ? 0x80L : 0x40L;
        }
        // the chapter list is only shown for the selected book
        listHidden = !selected;
        // Selected and unselected books get different icon backgrounds, both loaded through the
        // icon view's context.
        iconBackground = selected ? AppCompatResources.getDrawable(this.iconView.getContext(), 2131165423)
            : AppCompatResources.getDrawable(this.iconView.getContext(), 2131165424);
    }
    else {
        iconBackground = null;
    }
    String bookInfoAbbreviation;
    String bookInfoCategory;
    // A null bookInfo clears both texts instead of keeping the previous book's values.
    if ((dirtyFlags & 0x30L) != 0 && bookInfo != null) {
        bookInfoAbbreviation = bookInfo.getName();
        bookInfoCategory = bookInfo.getCategory();
    }
    else {
        bookInfoCategory = null;
        bookInfoAbbreviation = null;
    }
    // Example: setBookInfo sets 0x10, and 0x10 & 0x30 is nonzero. Only the abbreviation and name
    // update; selection and adapter views are left as they were.
    if ((dirtyFlags & 0x30L) != 0) {
        TextViewBindingAdapter.setText(this.abbreviationView, bookInfoAbbreviation);
        TextViewBindingAdapter.setText(this.nameView, bookInfoCategory);
    }
    // Abbreviation style, chapter list visibility and icon background all follow selected
    // together.
    if ((dirtyFlags & 0x28L) != 0) {
        ViewBinding.setSelectedState(this.abbreviationView, selected);
        ViewBinding.setGone(this.chaptersList, listHidden);
        ViewBindingAdapter.setBackground(this.iconView, iconBackground);
    }
    if ((dirtyFlags & 0x21L) != 0) {
        ViewBinding.setGone(this.nameView, nameHidden);
    }
    if ((dirtyFlags & 0x24L) != 0) {
        ViewBinding.setRecyclerAdapter(this.chaptersList, adapter);
    }
    if ((dirtyFlags & 0x22L) != 0) {
        // The divider is hidden after the last book of a category.
        ViewBinding.setGone(this.dividerView, lastOfCategory);
    }
  }
}
