/*
 * Abstract binding for a shareable verse card that exposes the share image, the verse and
 * reference text views and the card layout. It carries three bindable inputs: a ShareViewModel, a
 * float verse text size and a VerseCardResource. The setters are abstract for a concrete subclass,
 * and the getters return the stored fields.
 */
package team.pitstops.devout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import team.pitstops.devout.ui.share.ShareViewModel;
import team.pitstops.devout.ui.share.VerseCardResource;

public abstract class LayoutShareVerseCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView shareImage;

  @NonNull
  public final AppCompatTextView verseText;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final AppCompatTextView referenceText;

  @Bindable
  public ShareViewModel mVm;

  /**
   * A primitive float, so it reads 0f until setVerseTextSize runs.
   */
  @Bindable
  public float mVerseTextSize;

  /**
   * May be null; getCardResource returns whatever the subclass last stored.
   */
  @Bindable
  public VerseCardResource mCardResource;

  public LayoutShareVerseCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView shareImage, AppCompatImageView imageView,
      AppCompatTextView verseText, ConstraintLayout cardLayout, AppCompatTextView referenceText) {
    // The superclass gets the component, the root and the observed local field count before the
    // exposed views are stored as final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.shareImage = shareImage;
    this.verseText = verseText;
    this.cardLayout = cardLayout;
    this.referenceText = referenceText;
  }

  /**
   * Each setter is implemented by the concrete subclass, which decides how the value reaches the
   * views.
   */
  public abstract void setVm(@Nullable ShareViewModel vm);

  @Nullable
  public ShareViewModel getVm() {
    return mVm;
  }

  public abstract void setVerseTextSize(float verseTextSize);

  public float getVerseTextSize() {
    return mVerseTextSize;
  }

  public abstract void setCardResource(@Nullable VerseCardResource cardResource);

  @Nullable
  public VerseCardResource getCardResource() {
    return mCardResource;
  }
}
