/*
 * Holds the two text views of a verse row, one for the verse number and one for its text, and
 * declares no bindable variables, so nothing here sets their contents.
 */
package team.pitstops.devout.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBibleVerseBinding extends ViewDataBinding {
  @NonNull
  public final TextView verseNumberView;

  @NonNull
  public final TextView verseTextView;

  public ItemBibleVerseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView verseNumberView, TextView verseTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.verseNumberView = verseNumberView;
    this.verseTextView = verseTextView;
  }
}
