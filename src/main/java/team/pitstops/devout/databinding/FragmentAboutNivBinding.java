/*
 * Abstract binding for an about layout built from image and text views that keeps only the icon
 * and title as fields; the other seven constructor arguments are not stored, and it declares no
 * bindable variables.
 */
package team.pitstops.devout.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAboutNivBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final TextView titleView;

  public FragmentAboutNivBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView, TextView authorView1, TextView appNameView,
      AppCompatImageView messageViewIcon, TextView authorView, TextView appNameView1,
      TextView messageView, TextView privacyLayout, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleView = titleView;
  }
}
