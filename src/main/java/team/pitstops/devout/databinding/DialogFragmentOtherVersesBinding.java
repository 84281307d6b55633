/*
 * Abstract binding for the other verses dialog. It exposes a close image, a divider view and a
 * RecyclerView list as final fields, plus a bindable ShareViewModel field. Subclasses write the
 * field through setVm, and getVm returns it as stored, which is null before any set.
 */
package team.pitstops.devout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import team.pitstops.devout.ui.share.ShareViewModel;

public abstract class DialogFragmentOtherVersesBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView versesList;

  @Bindable
  public ShareViewModel mVm;

  public DialogFragmentOtherVersesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView closeButton, View divider, RecyclerView versesList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.divider = divider;
    this.versesList = versesList;
  }

  // variable setters and getters

  public abstract void setVm(@Nullable ShareViewModel vm);

    @Nullable
    public ShareViewModel getVm() {
        return mVm;
    }
}
