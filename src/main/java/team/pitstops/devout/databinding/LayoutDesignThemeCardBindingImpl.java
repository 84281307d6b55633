/*
 * Binds a DesignTheme and a selected flag onto a card. Each setter stores its value, sets its own
 * dirty bit and requests a rebind; executeBindings later reads and clears the bits under the lock
 * and updates only the views whose inputs changed. Bit 0x1 is the theme, 0x2 the selection and 0x4
 * the whole-layout invalidation set by invalidateAll. Higher bits are set inside executeBindings
 * to record which side of the basic versus non-basic choice was taken.
 */
package team.pitstops.devout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import team.pitstops.devout.models.DesignTheme;

public class LayoutDesignThemeCardBindingImpl extends LayoutDesignThemeCardBinding  {

    // views
    @NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView mboundView1;

    public LayoutDesignThemeCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is passed because all five views are reached through their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private LayoutDesignThemeCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes iconView and slots 4 and 3 the title and subtitle, while the image in
        // slot 1 is kept separately as mboundView1 and receives the theme drawable.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Each bound view has its binding tag cleared after mapping; setRootTag then attaches this
        // binding to the root.
        this.iconView.setTag(null);
        this.titleText.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, which both the theme mask 0x5 and the selection
                // mask 0x6 include, so the first pass sets every view.
                mDirtyFlags = 0x4L;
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
        // 20 and 55 are the same ids the setters pass to notifyPropertyChanged; any other id
        // leaves the binding untouched and returns false. The (boolean) cast unboxes, so a null
        // value for id 55 throws a NullPointerException.
        if (20 == variableId) {
            setDesignTheme((team.pitstops.devout.models.DesignTheme) variable);
        }
        else if (55 == variableId) {
            setSelected((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDesignTheme(@Nullable team.pitstops.devout.models.DesignTheme DesignTheme) {
        this.mDesignTheme = DesignTheme;
        synchronized(this) {
            // The flag is changed under the same lock executeBindings uses to read and clear the
            // flags, so a change made during a pass stays set for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        // requestRebind schedules executeBindings instead of updating the views at once, so
        // several setter calls in a row lead to one pass.
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags atomically; the rest of the pass works on the local copy.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        team.pitstops.devout.models.DesignTheme designTheme = mDesignTheme;
        java.lang.String title = null;
        boolean selected = mSelected;
        java.lang.String subtitle = null;
        int cardColor = 0;
        boolean isBasicTheme = false;
        android.graphics.drawable.Drawable iconDrawable = null;

        // Runs when the theme changed or the whole layout was invalidated. A null theme leaves
        // isBasicTheme false, so it gets the same resources as any non-basic theme.
        if ((dirtyFlags & 0x5L) != 0) {
                if (designTheme != null) {
                    isBasicTheme = (designTheme) == (DesignTheme.Basic);
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(isBasicTheme) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                if(isBasicTheme) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // Each of the four values picks between two resource ids with isBasicTheme. For
                // example, DesignTheme.Basic takes the first id of every pair, and any other or
                // null theme takes the second.
                cardColor = androidx.databinding.ViewDataBinding.getColorFromResource(this.mboundView0, isBasicTheme ? 2131034449 : 2131034451);
                title = this.titleText.getResources().getString(isBasicTheme ? 2131886420 : 2131886422);
                subtitle = this.subtitleText.getResources().getString(isBasicTheme ? 2131886421 : 2131886423);
                iconDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView1.getContext(), isBasicTheme ? 2131165467 : 2131165489);
        }
        // Runs when the selection changed or on invalidate-all. The selected state goes to both
        // the small icon and the card root.
        if ((dirtyFlags & 0x6L) != 0) {
            team.pitstops.devout.binding.ViewBinding.setSelectedState(this.iconView, selected);
            team.pitstops.devout.binding.ViewBinding.setSelectedState(this.mboundView0, selected);
        }
        // Uses the same 0x5 mask as the computation above, so the null and 0 defaults are never
        // written to the views.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, title);
            this.mboundView0.setCardBackgroundColor(cardColor);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, iconDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
