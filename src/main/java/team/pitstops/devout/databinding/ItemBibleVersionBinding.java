/*
 * Holds a row for picking a Bible version (title and description text views and a check icon) with
 * bindable optTitle, optDesc and selected values. ItemBibleVersionBindingImpl supplies the
 * setters, which store the value and schedule a rebind; the getters return the stored fields.
 */
package team.pitstops.devout.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBibleVersionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final TextView descView;

  @NonNull
  public final TextView titleView;

  @Bindable
  public String mOptDesc;

  @Bindable
  public boolean mSelected;

  @Bindable
  public String mOptTitle;

  /**
   * A subclass must pass the check icon, then the description view, then the title view.
   */
  public ItemBibleVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkIcon, TextView descView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkIcon = checkIcon;
    this.descView = descView;
    this.titleView = titleView;
  }

  public abstract void setOptDesc(@Nullable String optDesc);

  @Nullable
  public String getOptDesc() {
    return mOptDesc;
  }

  public abstract void setSelected(boolean selected);

  public boolean getSelected() {
    return mSelected;
  }

  public abstract void setOptTitle(@Nullable String optTitle);

  @Nullable
  public String getOptTitle() {
    return mOptTitle;
  }
}
