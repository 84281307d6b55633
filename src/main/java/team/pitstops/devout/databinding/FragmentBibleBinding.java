/*
 * Declares the views of the Bible reading screen and its bindable BibleViewModel.
 * FragmentBibleBindingImpl passes in the views and implements setViewModel. It keeps the book
 * title, chapter text, page buttons and loading overlay in step with the view model's properties.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;

import team.pitstops.devout.ui.bible.BibleViewModel;

public abstract class FragmentBibleBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBar;

    // views
    @NonNull
    public final AppCompatTextView bookNameText;
    @NonNull
    public final AppCompatImageView nextButton;
    @NonNull
    public final AppCompatTextView chapterText;
    @NonNull
    public final AppCompatImageView prevButton;
    @NonNull
    public final ViewPager2 pager;

    // variables
    @Bindable
    public BibleViewModel mVm;

    public FragmentBibleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , AppCompatTextView bookNameText
        , AppCompatImageView nextButton
        , AppCompatImageView prevButton
        , ViewPager2 pager
        , ConstraintLayout constraintLayout
        , AppCompatTextView chapterText
        ) {
        // The implementation passes 1 here: one watched slot, used for the view model.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.bookNameText = bookNameText;
        this.nextButton = nextButton;
        this.prevButton = prevButton;
        this.pager = pager;
        this.chapterText = chapterText;
    }
    public abstract void setViewModel(@Nullable BibleViewModel Vm);

    @Nullable
    public BibleViewModel getVm() {
        return mVm;
    }
}
