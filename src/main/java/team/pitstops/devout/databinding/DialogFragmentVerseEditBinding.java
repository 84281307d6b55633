/*
 * Abstract binding for a verse-edit dialog layout. It exposes title and description text views, a
 * size Slider, a RecyclerView of verses and an included share-card binding, plus two bindable view
 * models. Subclasses implement setVm and setTopicalBibleVm, which fill mVm and mTopicalBibleVm.
 * The getters return whatever was last stored, or null before any set. The constructor keeps five
 * of its eight view arguments as fields.
 */
package team.pitstops.devout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.slider.Slider;

import team.pitstops.devout.ui.share.ShareViewModel;
import team.pitstops.devout.ui.share.VerseEditViewModel;

public abstract class DialogFragmentVerseEditBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView descriptionView;

  @NonNull
  public final Slider sizeSlider;

  @NonNull
  public final RecyclerView verseList;

  /**
   * Binding of the included card layout. The subclass forwards values into it and runs its pending
   * bindings.
   */
  @NonNull
  public final LayoutShareVerseCardBinding cardPreview;

  /**
   * The subclass reads cardResource and verseTextSize from this model during executeBindings.
   */
  @Bindable
  public VerseEditViewModel mVm;

  /**
   * Handed unchanged to the card preview's own vm variable.
   */
  @Bindable
  public ShareViewModel mTopicalBibleVm;

  public DialogFragmentVerseEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleView, AppCompatTextView descriptionView, AppCompatImageView editCard,
      Slider sizeSlider, RecyclerView verseList, AppCompatTextView emptyText,
      LayoutShareVerseCardBinding cardPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.descriptionView = descriptionView;
    this.sizeSlider = sizeSlider;
    this.verseList = verseList;
    this.cardPreview = cardPreview;
  }

  /**
   * The implementation also registers the model for property-change callbacks and sets a dirty
   * bit, so later changes reach the card.
   */
  public abstract void setVm(@Nullable VerseEditViewModel vm);

  public abstract void setTopicalBibleVm(@Nullable ShareViewModel topicalBibleVm);

    @Nullable
    public VerseEditViewModel getVm() {
        return mVm;
    }

    @Nullable
    public ShareViewModel getTopicalBibleVm() {
        return mTopicalBibleVm;
    }
}
