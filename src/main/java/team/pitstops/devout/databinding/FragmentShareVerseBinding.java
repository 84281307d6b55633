/*
 * Abstract base for the share screen binding: it holds the screen's views, including the nested
 * card binding, as final fields set once by the constructor, and keeps the bound ShareViewModel in
 * mVm.
 */
package team.pitstops.devout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import team.pitstops.devout.ui.share.ShareViewModel;

/**
 * Share screen: the included verse card and the buttons around it. The ShareViewModel is bound
 * through setViewModel and handed on to the card.
 */
public abstract class FragmentShareVerseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  /**
   * The included card comes as its own binding object rather than a plain view.
   */
  @NonNull
  public final LayoutShareVerseCardBinding cardBinding;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final AppCompatTextView edit;

  @NonNull
  public final AppCompatTextView otherVerses;

  @NonNull
  public final AppCompatTextView save;

  @NonNull
  public final AppCompatTextView share;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Written by a subclass's setViewModel; getViewModel returns it, and it is null until set.
   */
  @Bindable
  protected ShareViewModel mVm;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the view arguments are stored as given.
   */
  protected FragmentShareVerseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButton, LayoutShareVerseCardBinding cardBinding, View dividerLine,
      AppCompatTextView edit, AppCompatTextView otherVerses, AppCompatTextView save,
      AppCompatTextView share, AppCompatTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.cardBinding = cardBinding;
    this.dividerLine = dividerLine;
    this.edit = edit;
    this.otherVerses = otherVerses;
    this.save = save;
    this.share = share;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable ShareViewModel viewModel);

  @Nullable
  public ShareViewModel getViewModel() {
    return mVm;
  }
}
