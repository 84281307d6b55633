/*
 * Declares a menu entry binding that exposes an icon view and a title text view and holds one
 * bindable item. setItem is abstract, and getItem returns the stored item, which is null until one
 * is set.
 */
package team.pitstops.devout.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import team.pitstops.devout.models.MoreItem;

public abstract class ItemMoreBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final TextView titleText;

  @Bindable
  public MoreItem mItem;

  public ItemMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView, AppCompatImageView optIcon, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleText = titleText;
  }

  public abstract void setItem(@Nullable MoreItem item);

  @Nullable
  public MoreItem getItem() {
    return mItem;
  }
}
