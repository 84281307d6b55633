/*
 * Declares the binding for one history entry's detail screen. It holds final view fields, set once
 * in the constructor, and one bindable PrayerHistory. setHistory is abstract and left to a
 * concrete binding. getHistory returns the stored field, which is null before a value is stored.
 */
package team.pitstops.devout.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import team.pitstops.devout.models.entities.PrayerHistory;

public abstract class FragmentHistoryDetailBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout detailFrame;

  @NonNull
  public final AppCompatImageView detailIcon;

  @NonNull
  public final ConstraintLayout detailLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final MaterialTextView notesText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final MaterialTextView valueText;

  /**
   * Bindable field behind getHistory; null until a value is stored.
   */
  @Bindable
  public PrayerHistory mHistory;

  /**
   * Arguments are matched by position. titleText, dateText, timeText, locationText and labelText
   * are all TextView, and notesText and valueText are both MaterialTextView, so passing two of
   * them in the wrong order would swap views with no error.
   */
  public FragmentHistoryDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout detailFrame, Barrier barrier,
      AppCompatImageView detailIcon, ConstraintLayout detailLayout, NestedScrollView scrollView,
      View divider, LinearLayout infoContainer, TextView titleText, TextView dateText,
      TextView timeText, TextView locationText, MaterialTextView notesText,
      TextView labelText, MaterialTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailFrame = detailFrame;
    this.detailIcon = detailIcon;
    this.detailLayout = detailLayout;
    this.divider = divider;
    this.infoContainer = infoContainer;
    this.titleText = titleText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.locationText = locationText;
    this.notesText = notesText;
    this.labelText = labelText;
    this.valueText = valueText;
  }

  /**
   * Nullable, so a concrete binding must handle the case of no history entry.
   */
  public abstract void setHistory(@Nullable PrayerHistory history);

    @Nullable
    public PrayerHistory getHistory() {
        return mHistory;
    }
}
