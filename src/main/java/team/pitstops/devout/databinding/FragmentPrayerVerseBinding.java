/*
 * Declares the binding for the prayer verse screen. It exposes a LinearLayout container, the verse
 * text and the reference text, and holds a PrayerViewModel variable set through the concrete
 * subclass's setVm.
 */
package team.pitstops.devout.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import team.pitstops.devout.ui.prayer.PrayerViewModel;

public abstract class FragmentPrayerVerseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final MaterialTextView verseText;
    @NonNull
    public final MaterialTextView referenceText;
    @Bindable
    public PrayerViewModel mVm;

    public FragmentPrayerVerseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialTextView title, LinearLayout container, MaterialTextView title2, MaterialTextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        // verseText is taken from the title2 argument and referenceText from label. The first
        // argument, title, is not stored.
        this.verseText = title2;
        this.referenceText = label;
    }
    public abstract void setVm(@Nullable PrayerViewModel vm);

    @Nullable
    public PrayerViewModel getVm() {
      return mVm;
    }
}
