/*
 * Declares the binding for the prayer journal screen. It exposes the title text, the LineEditText
 * editor, its NestedScrollView and a LinearLayout container, and holds a PrayerViewModel variable.
 * A concrete subclass provides setVm, and getVm returns the stored value.
 */
package team.pitstops.devout.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import team.pitstops.devout.ui.custom.LineEditText;
import team.pitstops.devout.ui.prayer.PrayerViewModel;

public abstract class FragmentPrayerJournalBinding extends ViewDataBinding {
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final LineEditText journalEditor;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final LinearLayout container;
    @Bindable
    public PrayerViewModel mVm;

    public FragmentPrayerJournalBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout container, MaterialTextView titleText, LineEditText journalEditor,
        NestedScrollView scrollView, TextInputLayout title, LinearLayout containers) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.journalEditor = journalEditor;
        this.scrollView = scrollView;
        // The container field is filled from the LinearLayout argument containers. The
        // ConstraintLayout argument named container and the TextInputLayout title are not stored.
        this.container = containers;
    }
    public abstract void setVm(@Nullable PrayerViewModel vm);

    @Nullable
    public PrayerViewModel getVm() {
      return mVm;
    }
}
