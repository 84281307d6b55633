/*
 * Declares a card binding with a primary and a secondary text view and one bindable prayer history
 * record. The setter is abstract, so a subclass decides how the record's data reaches the two text
 * views. getHistory returns the last stored record, or null before any is set.
 */
package team.pitstops.devout.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import team.pitstops.devout.models.entities.PrayerHistory;

public abstract class ItemHistoryCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  @Bindable
  public PrayerHistory mHistory;

  public ItemHistoryCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView primaryText, TextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  public abstract void setHistory(@Nullable PrayerHistory history);

  @Nullable
  public PrayerHistory getHistory() {
    return mHistory;
  }
}
