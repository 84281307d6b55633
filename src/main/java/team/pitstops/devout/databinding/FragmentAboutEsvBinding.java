/*
 * Abstract binding for an about layout made of an icon image view and six text views, keeping only
 * the icon and title as fields. It also declares a bindable AboutAdapter field but no setter or
 * getter for it.
 */
package team.pitstops.devout.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import team.pitstops.devout.ui.more.about.AboutAdapter;

public abstract class FragmentAboutEsvBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final TextView titleView;

  /**
   * Written directly by the subclass's setVariable.
   */
  @Bindable
  public AboutAdapter mAdapter;

  public FragmentAboutEsvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView, TextView authorView, TextView appNameView, TextView messageView,
      TextView adView, TextView adsListLayout, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleView = titleView;
  }
}
