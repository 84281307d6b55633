/*
 * Holds the views of one book row in the Bible book list (abbreviation and name text, an icon, a
 * divider and a nested RecyclerView of chapters) with five bindable inputs: the ChapterNumAdapter,
 * the BibleBookInfo and flags for first of category, last of category and selected.
 * ItemBibleInfoBookBindingImpl implements the setters, recording each change and scheduling a
 * rebind; the getters return the stored fields.
 */
package team.pitstops.devout.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import team.pitstops.devout.models.BibleBookInfo;
import team.pitstops.devout.ui.bible.ChapterNumAdapter;

public abstract class ItemBibleInfoBookBinding extends ViewDataBinding {
  @NonNull
  public final TextView abbreviationView;

  @NonNull
  public final RecyclerView chaptersList;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView nameView;

  @Bindable
  public ChapterNumAdapter mAdapter;

  @Bindable
  public BibleBookInfo mBookInfo;

  @Bindable
  public boolean mFirstOfCategory;

  @Bindable
  public boolean mLastOfCategory;

  @Bindable
  public boolean mSelected;

  /**
   * A subclass must pass the views in the order abbreviation, name, chapters list, divider, icon.
   */
  public ItemBibleInfoBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView abbreviationView, TextView nameView, RecyclerView chaptersList, View dividerView,
      ImageView iconView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.abbreviationView = abbreviationView;
    this.nameView = nameView;
    this.chaptersList = chaptersList;
    this.dividerView = dividerView;
    this.iconView = iconView;
  }

  /**
   * Implementations keep the adapter and attach it to chaptersList on the next rebind.
   */
  public abstract void setAdapter(@Nullable ChapterNumAdapter adapter);

  @Nullable
  public ChapterNumAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setBookInfo(@Nullable BibleBookInfo bookInfo);

  @Nullable
  public BibleBookInfo getBookInfo() {
    return mBookInfo;
  }

  /**
   * The boolean flags use primitive setters, so the Impl's setVariable unboxes the Boolean it
   * receives.
   */
  public abstract void setFirstOfCategory(boolean firstOfCategory);

  public boolean getFirstOfCategory() {
    return mFirstOfCategory;
  }

  public abstract void setLastOfCategory(boolean lastOfCategory);

  public boolean getLastOfCategory() {
    return mLastOfCategory;
  }

  public abstract void setSelected(boolean selected);

  public boolean getSelected() {
    return mSelected;
  }
}
