package team.pitstops.devout.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import team.pitstops.devout.ui.bible.VersesAdapter;

public abstract class ItemBibleChapterBinding extends ViewDataBinding {
  @NonNull
  public final TextView copyrightView;

  @NonNull
  public final RecyclerView versesList;

  @Bindable
  public VersesAdapter mAdapter;

  @Bindable
  public boolean mShowCopyright;

  public ItemBibleChapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView copyrightView, RecyclerView versesList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyrightView = copyrightView;
    this.versesList = versesList;
  }

  /**
   * Setting the adapter or showCopyright marks only its own dirty bit, so the other view keeps its
   * state.
   */
  public abstract void setAdapter(@Nullable VersesAdapter adapter);

  @Nullable
  public VersesAdapter getAdapter() {
    return mAdapter;
  }

  public abstract void setShowCopyright(boolean showCopyright);

  public boolean getShowCopyright() {
    return mShowCopyright;
  }
}
