/*
 * Declares a binding for a verse item. It exposes an icon, verse text and reference text views,
 * and session title and subtitle text views, and it holds three bindable values: a prayer verse, a
 * prayer session and a session name string. All three setters are abstract, so a subclass decides
 * which view shows which value. Each getter returns its field as last stored, and all three are
 * null until their setter runs.
 */
package team.pitstops.devout.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import team.pitstops.devout.domain.verse.PrayerVerse;
import team.pitstops.devout.models.PrayerSession;

public abstract class ItemOtherVerseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final TextView verseTextView;

  @NonNull
  public final AppCompatTextView sessionTitleText;

  @NonNull
  public final TextView verseRefText;

  @NonNull
  public final AppCompatTextView sessionSubtitleText;

  @Bindable
  public PrayerVerse mPrayerVerse;

  @Bindable
  public PrayerSession mPrayerSession;

  @Bindable
  public String mSessionName;

  /**
   * All five views are required and are kept in final fields for the binding's life.
   */
  public ItemOtherVerseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconImage, TextView verseTextView, AppCompatTextView sessionTitleText,
      TextView verseRefText, AppCompatTextView sessionSubtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.verseTextView = verseTextView;
    this.sessionTitleText = sessionTitleText;
    this.verseRefText = verseRefText;
    this.sessionSubtitleText = sessionSubtitleText;
  }

  public abstract void setPrayerVerse(@Nullable PrayerVerse prayerVerse);

  @Nullable
  public PrayerVerse getPrayerVerse() {
    return mPrayerVerse;
  }

  public abstract void setPrayerSession(@Nullable PrayerSession prayerSession);

  @Nullable
  public PrayerSession getPrayerSession() {
    return mPrayerSession;
  }

  public abstract void setSessionName(@Nullable String sessionName);

  @Nullable
  public String getSessionName() {
    return mSessionName;
  }
}
