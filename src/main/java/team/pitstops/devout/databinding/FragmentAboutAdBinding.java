/*
 * Abstract binding for an about-ad layout that keeps only its icon image view and title text view
 * as fields; the other four text views passed to the constructor are not stored.
 */
package team.pitstops.devout.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAboutAdBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final TextView titleView;

  public FragmentAboutAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView, TextView titleView, TextView appNameView, TextView messageView,
      TextView privacyLayout, TextView adsListLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleView = titleView;
  }
}
