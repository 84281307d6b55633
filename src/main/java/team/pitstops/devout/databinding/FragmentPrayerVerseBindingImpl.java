/*
 * Binds a PrayerViewModel to the prayer verse screen. The prayer form chooses the card background
 * and the container's visibility. The selected-topic LiveData fills the topic label, and the view
 * model's verse fills the reference and verse text. setVm and the change callbacks set bits in
 * mDirtyFlags under the object lock and request a rebind. executeBindings later takes and clears
 * those bits in one step and updates only the views whose inputs are marked. Bit 0x1 tracks the
 * LiveData, 0x2 the view model object, 0x4 its field id 50 and 0x8 a full refresh. Bits 0x10 and
 * 0x20 exist only in the local copy inside executeBindings.
 */
package team.pitstops.devout.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import team.pitstops.devout.R;

import team.pitstops.devout.binding.ViewBinding;
import team.pitstops.devout.domain.verse.PrayerVerse;
import team.pitstops.devout.extensions.ModelExtensionsKt;
import team.pitstops.devout.models.PrayerForm;
import team.pitstops.devout.ui.prayer.PrayerViewModel;
import team.pitstops.devout.ui.prayer.steps.PrayerVerseFragment;

public class FragmentPrayerVerseBindingImpl extends FragmentPrayerVerseBinding  {

    /**
     * Maps the title view's id to slot 6, so mapBindings puts that view where the private
     * constructor reads bindings[6].
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    public final android.widget.TextView textView;

    public FragmentPrayerVerseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array from the layout under root. The slot numbers must match
        // the casts in the private constructor: 0 and 1 are the two layouts, 2 the container, 3
        // the topic label, 4 and 5 the two MaterialTextViews passed to the base, and 6 the view
        // with id title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentPrayerVerseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed slots: slot 0 holds the selected-topic LiveData and slot
        // 1 the view model, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.textview.MaterialTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            );
        // Each bound view has the lookup tag that mapBindings used to find it cleared.
        this.container.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.referenceText.setTag(null);
        this.textView = (android.widget.TextView) bindings[3];
        this.textView.setTag(null);
        this.verseText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x8 sits in every mask executeBindings tests (0xf,
                // 0xe, 0xb, 0xa), so it alone makes all three view groups refresh.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any dirty bit is waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 69 is the id setVm reports through notifyPropertyChanged. Any other id returns false,
        // which tells the caller this layout has no such variable.
        if (69 == variableId) {
            setVm((team.pitstops.devout.ui.prayer.PrayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable team.pitstops.devout.ui.prayer.PrayerViewModel Vm) {
        // Moves observation in slot 1 to the new view model, so its change events reach
        // onFieldChange with localFieldId 1.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 lies in masks 0xe, 0xb and 0xa, so a new view model rereads the verse, the
            // topic and the form.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration: 0 for the topic LiveData and 1 for the
        // view model. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onLiveDataChange(fieldId);
            case 1 :
                return onVmFieldChange(fieldId);
        }
        return false;
    }
    public final boolean onLiveDataChange(int fieldId) {
        switch (fieldId) {
            // Besides 0xf, bit 0x1 lies only in mask 0xb, so a new topic value rebinds just the
            // topic label. Returning true asks the base class to schedule a rebind.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onVmFieldChange(int fieldId) {
        switch (fieldId) {
            // Field id 0 means the whole view model changed and is treated like setVm. Field id 50
            // sets 0x4, found only in mask 0xe, so only the reference and verse text are reread.
            // Unlisted ids return false and mark nothing.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            case 50: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change that arrives while views are
        // being set marks fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData VmSelectedTopic = null;
        Drawable vmPrayerFormBackground = null;
        Drawable vmPrayerFormOtherBackground = null;
        PrayerForm vmPrayerForm = null;
        PrayerVerse vmPrayerVerse = null;
        String vmSelectedTopic = null;
        String vmPrayerVerseFormatReference = null;
        String vmGetPrayerVerseJoinedText = null;
        // mVm is read once, so every view in this pass uses the same view model even if setVm runs
        // meanwhile.
        PrayerViewModel vm = mVm;
        boolean vmPrayerFormIsNotAfternoonCheckin = false;
        boolean vmPrayerFormIsMorningVerse = false;

        if ((dirtyFlags & 0xfL) != 0) {



                // Verse group, dirty on 0x2, 0x4 or 0x8. With a null view model the verse stays
                // null, and so does the reference.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (vm != null) {
                            // read Vm.prayerVerse
                            vmPrayerVerse = vm.getPrayerVerse();
                        }

                        // read Vm.prayerVerse.joinedText
                        vmGetPrayerVerseJoinedText = ModelExtensionsKt.getVersesText(vmPrayerVerse);
                        if (vmPrayerVerse != null) {
                            // read Vm.prayerVerse.prayerVerseReference
                            vmPrayerVerseFormatReference = vmPrayerVerse.getPrayerVerseReference();
                        }
                }
                if ((dirtyFlags & 0xbL) != 0) {

                        if (vm != null) {
                            // read Vm.selectedTopic
                            VmSelectedTopic = vm.getSelectedTopic();
                        }
                        // Points slot 0 at the current view model's LiveData, or at nothing when
                        // there is none, so later topic changes reach onLiveDataChange.
                        updateLiveDataRegistration(0, VmSelectedTopic);


                        // With no view model or no LiveData, the topic label gets null.
                        if (VmSelectedTopic != null) {
                            // read Vm.selectedTopic.getValue()
                            vmSelectedTopic = (String) VmSelectedTopic.getValue();
                        }
                }
                // Form group, dirty only on 0x2 or 0x8.
                if ((dirtyFlags & 0xaL) != 0) {

                        if (vm != null) {
                            // read Vm.prayerForm
                            vmPrayerForm = vm.getPrayerForm();
                        }

                        // A null form counts as not the afternoon check-in, so the container is
                        // hidden.
                        vmPrayerFormIsNotAfternoonCheckin = vmPrayerForm != PrayerForm.AFTERNOON_CHECKIN;
                        vmPrayerFormIsMorningVerse = vmPrayerForm == PrayerForm.MORNING_VERSE;
                        // Records the background branch in the local flags only: 0x20 for
                        // MORNING_VERSE, and 0x10 for any other form, null included. For
                        // AFTERNOON_CHECKIN, 0x10 is set.
                        if((dirtyFlags & 0xaL) != 0) {
                            if(vmPrayerFormIsMorningVerse) {
                                    dirtyFlags |= 0x20L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                            }
                        }
                }
        }

        // background for every prayer form other than the morning verse
        if ((dirtyFlags & 0x10L) != 0) {

                // Runs only when 0x10 was just set, so vmPrayerForm holds the form read above.
                boolean vmPrayerFormIsAfternoonCheckin = vmPrayerForm == PrayerForm.AFTERNOON_CHECKIN;
                if((dirtyFlags & 0x10L) != 0) {
                    if(vmPrayerFormIsAfternoonCheckin) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // Chooses between two drawables by whether the form is the afternoon check-in. A
                // null form takes the second one.
                vmPrayerFormOtherBackground = AppCompatResources.getDrawable(mboundView1.getContext(), vmPrayerFormIsAfternoonCheckin ? 2131165290 : 2131165296);
        }

        if ((dirtyFlags & 0xaL) != 0) {
                // For MORNING_VERSE the 0x10 block was skipped, so that form's own drawable is
                // loaded here. Otherwise the drawable from the 0x10 block is used. Background and
                // container visibility are always set together under mask 0xa.
                vmPrayerFormBackground = vmPrayerFormIsMorningVerse ? AppCompatResources.getDrawable(mboundView1.getContext(), 2131165293) : vmPrayerFormOtherBackground;

                ViewBindingAdapter.setBackground(this.mboundView1, vmPrayerFormBackground);
                ViewBinding.setGone(this.container, vmPrayerFormIsNotAfternoonCheckin);
        }
        // The topic label rebinds on 0x1, 0x2 or 0x8.
        if ((dirtyFlags & 0xbL) != 0) {
            PrayerVerseFragment.setTopic(this.textView, vmSelectedTopic);
        }
        // Both texts come from the same verse read, so the reference and the body always come from
        // one pass.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.referenceText, vmPrayerVerseFormatReference);
            TextViewBindingAdapter.setText(this.verseText, vmGetPrayerVerseJoinedText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
