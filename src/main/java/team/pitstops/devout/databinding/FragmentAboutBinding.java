/*
 * Abstract binding for an about layout with an icon, a divider and a RecyclerView. Its one
 * bindable variable is the list's AboutAdapter. Subclasses implement setAdapter, and getAdapter
 * returns the last stored value, or null before any set. Of the six views passed to the
 * constructor, three become fields.
 */
package team.pitstops.devout.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import team.pitstops.devout.ui.more.about.AboutAdapter;

public abstract class FragmentAboutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final RecyclerView aboutList;

  /**
   * The subclass's executeBindings hands this value to aboutList.
   */
  @Bindable
  public AboutAdapter mAdapter;

  public FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView, TextView appNameView, View dividerView,
      AppCompatImageView logoView, RecyclerView aboutList, TextView versionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.dividerView = dividerView;
    this.aboutList = aboutList;
  }

  /**
   * Callers holding only this base type set the list's adapter through this method.
   */
  public abstract void setAdapter(@Nullable AboutAdapter adapter);

    @Nullable
    public AboutAdapter getAdapter() {
        return mAdapter;
    }
}
