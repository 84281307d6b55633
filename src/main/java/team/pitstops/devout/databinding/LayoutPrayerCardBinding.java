/*
 * Abstract binding for a prayer card. It exposes nine views (title, date, name, time and
 * description texts, the content and root layouts, a status icon and a lock icon) and four
 * bindable inputs: a PrayerStyle, a PrayerSession, a locked flag and a basic-theme flag. Each
 * input has an abstract setter for the concrete subclass and a getter that returns the stored
 * field.
 */
package team.pitstops.devout.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import team.pitstops.devout.models.PrayerSession;
import team.pitstops.devout.ui.home.PrayerStyle;

public abstract class LayoutPrayerCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final MaterialTextView nameText;

  @NonNull
  public final AppCompatImageView statusIcon;

  @NonNull
  public final ImageView lockIcon;

  @NonNull
  public final MaterialTextView descriptionText;

  /**
   * May be null; the getter returns whatever the subclass last stored.
   */
  @Bindable
  public PrayerStyle mPrayerStyle;

  @Bindable
  public PrayerSession mSession;

  /**
   * Both flags are plain booleans, so they read false until their setters run.
   */
  @Bindable
  public boolean mLocked;

  @Bindable
  public boolean mBasicTheme;

  /**
   * The parameter order here must match the order in which the concrete subclass passes its mapped
   * views.
   */
  public LayoutPrayerCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, LinearLayout contentLayout, TextView timeText,
      ConstraintLayout rootLayout, TextView dateText, MaterialTextView nameText,
      AppCompatImageView statusIcon, ImageView lockIcon, MaterialTextView descriptionText) {
    // The superclass gets the component, the root and the number of observed local fields before
    // the view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.timeText = timeText;
    this.rootLayout = rootLayout;
    this.dateText = dateText;
    this.nameText = nameText;
    this.statusIcon = statusIcon;
    this.lockIcon = lockIcon;
    this.descriptionText = descriptionText;
  }

  public abstract void setPrayerStyle(@Nullable PrayerStyle prayerStyle);

  @Nullable
  public PrayerStyle getPrayerStyle() {
    return mPrayerStyle;
  }

  public abstract void setSession(@Nullable PrayerSession session);

  @Nullable
  public PrayerSession getSession() {
    return mSession;
  }

  public abstract void setLocked(boolean locked);

  public boolean getLocked() {
    return mLocked;
  }

  public abstract void setBasicTheme(boolean basicTheme);

  public boolean getBasicTheme() {
    return mBasicTheme;
  }
}
