/*
 * Abstract binding for a design-theme card that holds the card's icon and two text views and two
 * bindable inputs: the DesignTheme to show and whether the card is selected. A concrete subclass
 * applies the inputs through the abstract setters, and the getters return the stored fields.
 */
package team.pitstops.devout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import team.pitstops.devout.models.DesignTheme;

public abstract class LayoutDesignThemeCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @Bindable
  public DesignTheme mDesignTheme;

  /**
   * A plain boolean, so it reads false until setSelected runs.
   */
  @Bindable
  public boolean mSelected;

  public LayoutDesignThemeCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconView, AppCompatTextView titleText, AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setDesignTheme(@Nullable DesignTheme designTheme);

  @Nullable
  public DesignTheme getDesignTheme() {
    return mDesignTheme;
  }

  /**
   * This is the binding's own variable setter; the binding is not a View, so it does not call
   * View.setSelected.
   */
  public abstract void setSelected(boolean selected);

  public boolean getSelected() {
    return mSelected;
  }
}
