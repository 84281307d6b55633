/*
 * Turns a PrayerStyle, a PrayerSession and the locked and basic-theme flags into the card's
 * visuals: content background, time colour, title visibility, lock icon visibility, status
 * illustration and description text. Setters each record a dirty bit (0x1 style, 0x2 session, 0x4
 * locked, 0x8 basic theme) and request a rebind, and invalidateAll sets 0x10. executeBindings
 * snapshots and clears the bits, then adds derived bits (0x200 and up) for the branches it takes.
 * As a result only the resources of the chosen branch are loaded, and only views whose inputs
 * changed are touched.
 */
package team.pitstops.devout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import team.pitstops.devout.extensions.ContextExtensionsKt;

import team.pitstops.devout.R;
import team.pitstops.devout.models.PrayerForm;

public class LayoutPrayerCardBindingImpl extends LayoutPrayerCardBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the date and name views are looked up by id, in slots 7 and 8; the other bound
        // views are found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dateText, 7);
        sViewsWithIds.put(R.id.nameText, 8);
    }

    public LayoutPrayerCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, seven tagged views at 1 to 6, and the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private LayoutPrayerCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to parameters as 6 title, 3 content layout, 5 time, 0 root layout, 7 date, 8
        // name, 1 status icon, 4 lock icon and 2 description.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            );
        this.titleText.setTag(null);
        this.contentLayout.setTag(null);
        this.timeText.setTag(null);
        this.rootLayout.setTag(null);
        this.statusIcon.setTag(null);
        this.lockIcon.setTag(null);
        this.descriptionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Each id matches the one its setter passes to notifyPropertyChanged, and unknown ids
        // return false. The two boolean casts unbox, so a null value for id 36 or 7 throws a
        // NullPointerException.
        if (48 == variableId) {
            setPrayerStyle((team.pitstops.devout.ui.home.PrayerStyle) variable);
        }
        else if (58 == variableId) {
            setSession((team.pitstops.devout.models.PrayerSession) variable);
        }
        else if (36 == variableId) {
            setLocked((boolean) variable);
        }
        else if (7 == variableId) {
            setBasicTheme((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrayerStyle(@Nullable team.pitstops.devout.ui.home.PrayerStyle PrayerStyle) {
        this.mPrayerStyle = PrayerStyle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Override
    public void setSession(@Nullable team.pitstops.devout.models.PrayerSession Session) {
        this.mSession = Session;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setLocked(boolean Locked) {
        this.mLocked = Locked;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setBasicTheme(boolean BasicTheme) {
        this.mBasicTheme = BasicTheme;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are copied to locals once, so the whole pass works from one consistent set of
        // values.
        team.pitstops.devout.ui.home.PrayerStyle prayerStyle = mPrayerStyle;
        team.pitstops.devout.models.PrayerSession session = mSession;
        boolean done = false;
        android.graphics.drawable.Drawable sessionBackground = null;
        int stateTextColor = 0;
        int timeTextColor = 0;
        int titleRes = 0;
        int iconRes = 0;
        team.pitstops.devout.models.PrayerForm prayerForm = null;
        boolean locked = mLocked;
        boolean unlocked = false;
        boolean notAfternoonCheckin = false;
        boolean titleGone = false;
        boolean basicTheme = mBasicTheme;
        android.graphics.drawable.Drawable icon = null;
        int statusIconRes = 0;
        int floralIconRes = 0;

        // Runs for a style change or invalidate-all; a null style leaves titleRes at 0.
        if ((dirtyFlags & 0x11L) != 0) {
                // read prayerStyle != null ? prayerStyle.titleRes : 0
                titleRes = ((prayerStyle) != (null)) ? (prayerStyle.getTitleRes()) : (0);
        }
        // 0x16 covers session, locked and invalidate-all, the inputs that decide the background,
        // time colour and title visibility.
        if ((dirtyFlags & 0x16L) != 0) {
                if((dirtyFlags & 0x800L) != 0) {
                    if(locked) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if((dirtyFlags & 0x8000L) != 0) {
                    if(locked) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // read session != null ? session.done : false
                done = (session != null) ? (session.getDone()) : (false);
            // A finished session sets 0x1000 and 0x10000. An unfinished one sets 0x800 and 0x8000,
            // which enable the lock-dependent background and text colour further down.
            if((dirtyFlags & 0x16L) != 0) {
                if(done) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                }
            }
                unlocked = !locked;
            // Only a locked card sets 0x2000, the bit that makes the pass read the session's form
            // for the title check.
            if((dirtyFlags & 0x16L) != 0) {
                if(unlocked) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // The basic theme sets 0x400 so only the basic illustration is read; otherwise 0x200
        // selects the floral one.
        if ((dirtyFlags & 0x19L) != 0) {
            if(basicTheme) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
        // Only the illustration for the chosen theme is read from the style; with a null style
        // both ids stay 0.
        if ((dirtyFlags & 0x600L) != 0) {
            if((dirtyFlags & 0x200L) != 0) {
                if (prayerStyle != null) {
                    floralIconRes = prayerStyle.getFloralIllustRes();
                }
            }
            if((dirtyFlags & 0x400L) != 0) {
                if (prayerStyle != null) {
                    iconRes = prayerStyle.getBasicIllustRes();
                }
            }
        }
        // Applies only to an unfinished session; locked picks the first drawable and unlocked the
        // second.
        if ((dirtyFlags & 0x800L) != 0) {
                sessionBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.contentLayout.getContext(), locked ? 2131165286 : 2131165282);
        }
        if ((dirtyFlags & 0x8000L) != 0) {
                // Chooses between two colours the same way; a finished session replaces this
                // colour below.
                stateTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.timeText, locked ? 2131034387 : 2131034443);
        }
        // A null session gives a null form, which differs from AFTERNOON_CHECKIN, so the title
        // counts as not applicable.
        if ((dirtyFlags & 0x2000L) != 0) {
                // read session != null ? session.type : null
                prayerForm = (session != null) ? (session.getType()) : (null);
                notAfternoonCheckin = (prayerForm) != (PrayerForm.AFTERNOON_CHECKIN);
        }
        if ((dirtyFlags & 0x19L) != 0) {
                // read basicTheme ? iconRes : floralIconRes
                statusIconRes = basicTheme ? iconRes : floralIconRes;
                icon = ContextExtensionsKt.drawableOf(getRoot().getContext(), statusIconRes);
        }
        // A finished session overrides the background with a third drawable and the time colour
        // with a fixed colour. An unlocked card hides the title whatever the session type, because
        // unlocked alone makes titleGone true.
        if ((dirtyFlags & 0x16L) != 0) {
                if (done) {
                    sessionBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.contentLayout.getContext(), 2131165283);
                }
                // the title shows only for a locked afternoon check-in
                titleGone = unlocked || notAfternoonCheckin;
                timeTextColor = done ? androidx.databinding.ViewDataBinding.getColorFromResource(this.timeText, 2131034380) : stateTextColor;
        }
        else {
                sessionBackground = null;
        }
        // Written under the same 0x16 mask as the values above, so the views get only values
        // computed in this pass.
        if ((dirtyFlags & 0x16L) != 0) {
            team.pitstops.devout.binding.ViewBinding.setGone(this.titleText, titleGone);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.contentLayout, sessionBackground);
            this.timeText.setTextColor(timeTextColor);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.statusIcon, icon);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The 0x14 mask lies inside 0x16, so unlocked has been computed whenever this runs;
            // the lock icon is hidden for an unlocked card.
            team.pitstops.devout.binding.ViewBinding.setGone(this.lockIcon, unlocked);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // titleRes is a string resource id, so the int overload of TextView.setText is used.
            this.descriptionText.setText(titleRes);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
