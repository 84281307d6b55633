/*
 * Implements the design-theme onboarding binding. The layout includes the same theme-card layout
 * twice, and this class feeds each card its theme and a selected state. Each setter records its
 * own dirty bit, and executeBindings tests masks of those bits so that only the cards affected by
 * a change are updated; both included bindings are then flushed. Invalidation, pending-binding
 * checks and the lifecycle owner are forwarded to the two card bindings so parent and children
 * stay in step.
 */
package team.pitstops.devout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import team.pitstops.devout.R;

import team.pitstops.devout.models.DesignTheme;

public class FragmentOnboardingDesignThemeBindingImpl extends FragmentOnboardingDesignThemeBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are five slots. Slot 0 is the root, and its two included children, both from the
        // same layout, fill slots 1 and 2. The two id-only views take slots 3 and 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_design_theme_card", "layout_design_theme_card"},
            new int[] {1,2},
            new int[] {2131492991,
            2131492991});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(2131296878, 4);
    }

    @NonNull
    public final ConstraintLayout mboundView0;

    public FragmentOnboardingDesignThemeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));}
    private FragmentOnboardingDesignThemeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 matches the two card bindings that onFieldChange handles.
        // Slot 2 becomes alternativeThemeCard and slot 1 becomes defaultThemeCard.
        super(bindingComponent, root, 2
            , (LayoutDesignThemeCardBinding) bindings[2], (LayoutDesignThemeCardBinding) bindings[1]
            , (TextView) bindings[4], (AppCompatTextView) bindings[3]
            );
        setContainedBinding(this.alternativeThemeCard);
        setContainedBinding(this.defaultThemeCard);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the catch-all bit and belongs to all three masks in executeBindings
                // (0x24, 0x30, 0x28), so every card value is pushed again.
                mDirtyFlags = 0x20L;
        }
        // The cards keep their own dirty flags, so they are invalidated separately from this
        // binding.
        defaultThemeCard.invalidateAll();
        alternativeThemeCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending if either card still has bindings that have not run.
        if (defaultThemeCard.hasPendingBindings()) {
            return true;
        }
        if (alternativeThemeCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // These ids match the ones each setter passes to notifyPropertyChanged. An unknown id
        // changes nothing and returns false. The (boolean) cast unboxes, so id 18 needs a non-null
        // Boolean.
        if (18 == variableId) {
            setDefaultThemeSelected((boolean) variable);
        }
        else if (17 == variableId) {
            setDefaultTheme((DesignTheme) variable);
        }
        else if (4 == variableId) {
            setAlternativeTheme((DesignTheme) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDefaultThemeSelected(boolean DefaultThemeSelected) {
        this.mDefaultThemeSelected = DefaultThemeSelected;
        synchronized(this) {
            // Bit 0x4 is in mask 0x24, which recomputes alternativeThemeSelected and reapplies
            // selection to both cards.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setDefaultTheme(@Nullable DesignTheme DefaultTheme) {
        this.mDefaultTheme = DefaultTheme;
        synchronized(this) {
            // Bit 0x8 is in mask 0x28, so only defaultThemeCard receives the new theme.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setAlternativeTheme(@Nullable DesignTheme AlternativeTheme) {
        this.mAlternativeTheme = AlternativeTheme;
        synchronized(this) {
            // Bit 0x10 is in mask 0x30, so only alternativeThemeCard receives the new theme.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included cards get the same owner as this binding.
        defaultThemeCard.setLifecycleOwner(lifecycleOwner);
        alternativeThemeCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAlternativeThemeCard(fieldId);
            case 1 :
                return onChangeDefaultThemeCard(fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets this card's bit and returns true, which tells the base class to schedule a
     * rebind. Any other field id returns false.
     */
    public final boolean onChangeAlternativeThemeCard(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeDefaultThemeCard(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and reset under the lock, so changes made during this pass set
            // fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        boolean defaultThemeSelected = mDefaultThemeSelected;
        DesignTheme defaultTheme = mDefaultTheme;
        DesignTheme alternativeTheme = mAlternativeTheme;
        boolean alternativeThemeSelected = false;

        // Worked example: after only setDefaultTheme, the flags are 0x8. Since 0x8 & 0x28 is
        // nonzero, defaultThemeCard gets its theme. Since 0x8 & 0x24 and 0x8 & 0x30 are both zero,
        // selection and the alternative card are left as they are.
        if ((dirtyFlags & 0x24L) != 0) {
            // The alternative card gets the negation of the default flag, so whenever this block
            // runs the two cards receive opposite selected states.
            alternativeThemeSelected = !defaultThemeSelected;
        }
        if ((dirtyFlags & 0x30L) != 0) {
            this.alternativeThemeCard.setDesignTheme(alternativeTheme);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.alternativeThemeCard.setSelected(alternativeThemeSelected);
            this.defaultThemeCard.setSelected(defaultThemeSelected);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.defaultThemeCard.setDesignTheme(defaultTheme);
        }

        // Flushing the children here applies the values just set on them within this same pass.
        executeBindingsOn(defaultThemeCard);
        executeBindingsOn(alternativeThemeCard);
    }
    /**
     * This initializer runs before the constructor body, whose invalidateAll replaces the all-ones
     * value with 0x20.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
