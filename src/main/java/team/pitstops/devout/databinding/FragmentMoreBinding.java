/*
 * Declares the "more" screen binding, with two RecyclerViews and an icon as final fields and two
 * bindable MoreAdapter variables, one for settings and one for options. The constructor receives
 * more views than it stores. The setters are abstract, and the getters read the fields back.
 */
package team.pitstops.devout.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import team.pitstops.devout.ui.more.MoreAdapter;

public abstract class FragmentMoreBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView optionList;

  @NonNull
  public final RecyclerView settingList;

  @NonNull
  public final ImageView iconView;

  /**
   * Bindable adapter for the settings list; null until stored.
   */
  @Bindable
  public MoreAdapter mMoreSettingAdapter;

  /**
   * Bindable adapter for the options list, read by getMoreOptionAdapter; null until stored.
   */
  @Bindable
  public MoreAdapter mMoreOptionAdpater;

  /**
   * optionList and settingList are both RecyclerView, and card1 and card2 are both CardView, so a
   * swapped argument order would go unnoticed.
   */
  public FragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView card1, RecyclerView optionList, TextView optionLabel, CardView card2,
      RecyclerView settingList, TextView settingLabel, ImageView iconView,
      AppCompatTextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionList = optionList;
    this.settingList = settingList;
    this.iconView = iconView;
  }

  /**
   * Abstract; the two adapter setters are independent and may receive the same adapter or null.
   */
  public abstract void setMoreSettingAdapter(@Nullable MoreAdapter moreSettingAdapter);

  public abstract void setMoreOptionAdapter(@Nullable MoreAdapter moreOptionAdpater);

    @Nullable
    public MoreAdapter getMoreSettingAdapter() {
        return mMoreSettingAdapter;
    }

    @Nullable
    public MoreAdapter getMoreOptionAdapter() {
        return mMoreOptionAdpater;
    }
}
