/*
 * Keeps the Bible reading screen in step with an observable BibleViewModel: book and chapter text,
 * the previous and next buttons, and the loading overlay. setViewModel registers the model in
 * watched slot 0, so its property change callbacks reach onFieldChange, which maps each property
 * id to a dirty bit. executeBindings takes the bits, reads only the properties whose masks match,
 * and writes the affected views. Bit 0x40 from invalidateAll and bit 0x1 from a new model are in
 * every mask, so either one reruns all four groups.
 */
package team.pitstops.devout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;

import team.pitstops.devout.binding.ViewBinding;
import team.pitstops.devout.ui.bible.BibleViewModel;

public class FragmentBibleBindingImpl extends FragmentBibleBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 8 are looked up by view id. Slots 0 to 5 are tagged views, matching the casts
        // in the private constructor.
        sViewsWithIds.put(2131296370, 6);
        sViewsWithIds.put(2131296933, 7);
        sViewsWithIds.put(2131296432, 8);
    }
    // views
    @NonNull
    public final ConstraintLayout loadingLayout;
    @NonNull
    public final CoordinatorLayout rootLayout;

    public FragmentBibleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentBibleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 watched object: slot 0 holds the view model registered in setViewModel.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[6]
            , (AppCompatTextView) bindings[4]
            , (AppCompatImageView) bindings[5]
            , (AppCompatImageView) bindings[3]
            , (ViewPager2) bindings[8]
            , (ConstraintLayout) bindings[7]
            , (AppCompatTextView) bindings[1]
            );
        this.bookNameText.setTag(null);
        this.nextButton.setTag(null);
        this.prevButton.setTag(null);
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingLayout = (ConstraintLayout) bindings[2];
        this.loadingLayout.setTag(null);
        this.chapterText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of 0x61, 0x51, 0x4d and 0x43, so an invalidate reruns every group
                // in executeBindings.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (69 == variableId) {
            setViewModel((BibleViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BibleViewModel Vm) {
        // Moves observation from any earlier model in slot 0 to this one. With null nothing is
        // watched, and the reads below keep their defaults of false, 0 and null.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    // maps a changed property of vm to its dirty flag
    public final boolean onChangeVmIsLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 13) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only watched slot, so callbacks for any other slot return false.
        switch (localFieldId) {
            case 0 :
                BibleViewModel vm = (BibleViewModel) object;
                return onChangeVmIsLoading(fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a property change during this
            // pass sets new bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // android.content.res.Resources.getString(...)
        java.lang.String androidBookNameTextResourcesGetStringVmBookNameVmChapter = null;
        java.lang.String androidChapterTextResourcesGetStringVmBookNameVmChapter = null;
        int vmChapter = 0;
        boolean vmIsLoading = false;
        boolean vmIsLastChapter = false;
        boolean vmIsFirstChapter = false;
        // vm
        BibleViewModel vm = mVm;
        // vm.bookName
        java.lang.String vmBookName = null;

        // Each group reads from vm only when vm is non-null, so with no model the defaults false,
        // 0 and null flow into the views.
        if ((dirtyFlags & 0x61L) != 0) {


                if (vm != null) {
                    // read vm.isLastChapter
                    vmIsLastChapter = vm.isLastChapter();
                }
        }
        if ((dirtyFlags & 0x51L) != 0) {


                if (vm != null) {
                    // read vm.isFirstChapter
                    vmIsFirstChapter = vm.isFirstChapter();
                }
        }
        if ((dirtyFlags & 0x4dL) != 0) {


                if (vm != null) {
                    // read vm.chapter
                    vmChapter = vm.getChapter();
                    // read vm.bookName
                    vmBookName = vm.getBookName();
                }


                // read getString(vm.bookName, vm.chapter)
                androidBookNameTextResourcesGetStringVmBookNameVmChapter = bookNameText.getResources().getString(2131886138, vmBookName, vmChapter);
                // read getString(vm.bookName, vm.chapter)
                androidChapterTextResourcesGetStringVmBookNameVmChapter = chapterText.getResources().getString(2131886138, vmBookName, vmChapter);
        }
        if ((dirtyFlags & 0x43L) != 0) {


                if (vm != null) {
                    // read vm.isLoading
                    vmIsLoading = vm.isLoading();
                }
        }
        // Writes use the same masks as the reads, so a view is touched only when one of its inputs
        // was marked dirty.
        if ((dirtyFlags & 0x4dL) != 0) {
            TextViewBindingAdapter.setText(this.bookNameText, androidBookNameTextResourcesGetStringVmBookNameVmChapter);
            TextViewBindingAdapter.setText(this.chapterText, androidChapterTextResourcesGetStringVmBookNameVmChapter);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // A true argument hides the view, so nextButton is hidden on the last chapter and
            // prevButton on the first.
            ViewBinding.setInvisible(this.nextButton, vmIsLastChapter);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            ViewBinding.setInvisible(this.prevButton, vmIsFirstChapter);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            // The loading overlay shows while loading, and the chapter text hides.
            ViewBinding.setInvisible(this.loadingLayout, !vmIsLoading);
            ViewBinding.setInvisible(this.chapterText, vmIsLoading);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.isLoading
        flag 2 (0x4L) and flag 3 (0x8L): vm.chapter and vm.bookName
        flag 4 (0x10L): vm.isFirstChapter
        flag 5 (0x20L): vm.isLastChapter
        flag 6 (0x40L): invalidate all
    */
}
