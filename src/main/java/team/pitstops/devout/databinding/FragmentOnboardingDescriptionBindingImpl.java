/*
 * Binds the onboarding description screen. At construction it finds the root ConstraintLayout, an
 * image view and two id-only views once. On each rebind it picks one of two drawables for the
 * image view, based on comparing ExtensionsKt.deviceLanguage() with the language code of
 * Locale.KOREA. The constructor's invalidateAll sets the single dirty bit and requests a rebind,
 * and executeBindings consumes that bit under the same lock. No variables or observable fields
 * feed this binding, so the image is recomputed only when invalidateAll sets the bit again.
 */
package team.pitstops.devout.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import team.pitstops.devout.R;

import java.util.Locale;

import team.pitstops.devout.extensions.ExtensionsKt;

public class FragmentOnboardingDescriptionBindingImpl extends FragmentOnboardingDescriptionBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1 hold the root and the image view. These two ids fill slots 2 and 3, which
        // matches the array size 4 passed to mapBindings and the indexes the private constructor
        // reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(2131296878, 3);
    }

    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final AppCompatImageView mboundView1;

    public FragmentOnboardingDescriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));}
    private FragmentOnboardingDescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3], (AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Tags are cleared once each view has been captured in its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is plain assignment, not OR, so any earlier bits are replaced by the one
                // bit that executeBindings checks.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock. An invalidateAll that arrives while
            // bindings run therefore sets the bit again and causes another pass, instead of being
            // wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable descriptionDrawable = null;

        if ((dirtyFlags & 0x1L) != 0) {
            String language = Locale.KOREA.getLanguage();
            // the illustration depends on whether deviceLanguage() is the Korean language code
            boolean languageMatches = ExtensionsKt.deviceLanguage() == language;
            if((dirtyFlags & 0x1L) != 0) {
                if(languageMatches) {
                        dirtyFlags |= 0x4L;
                }
                else {
                        dirtyFlags |= 0x2L;
                }
            }
        // If languageMatches is true the first resource is loaded, otherwise the second. Either
        // one is resolved with the image view's own context.
        descriptionDrawable = AppCompatResources.getDrawable(this.mboundView1.getContext(), languageMatches ? 2131165474 : 2131165473);
        }
        if ((dirtyFlags & 0x1L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, descriptionDrawable);
        }
    }
    /**
     * Java runs this initializer after super() returns and before the constructor body. The
     * invalidateAll in the constructor then replaces this all-ones value with 0x1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
