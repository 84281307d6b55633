/*
 * Fills an emotion item: the root FrameLayout shows the selected state, and its single TextView
 * shows the title with the emotion drawable above the text. Setters record a dirty bit and request
 * a rebind. executeBindings snapshots the bits and applies only the updates whose bit, or the
 * invalidate-all bit 0x8, is set. setVariable lets callers set the three values by numeric id.
 */
package team.pitstops.devout.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import team.pitstops.devout.binding.ViewBinding;

public class ItemPrayerEmotionBindingImpl extends ItemPrayerEmotionBinding  {

    // bit 0x1: title, 0x2: selected, 0x4: emotionDrawable, 0x8: invalidate all
    public long mDirtyFlags = -1L;

    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final TextView titleView;


    public ItemPrayerEmotionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root FrameLayout and index 1 the title TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2,null,null));
    }
    private ItemPrayerEmotionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,0);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);

        // The first rebind writes all three values, since 0x8 is in every mask.
        invalidateAll();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public void setSelected(boolean selected) {
        this.mSelected = selected;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    public void setEmotionDrawable(@Nullable Drawable emotionDrawable) {
        this.mEmotionDrawable = emotionDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(22);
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
        java.lang.String title = mTitle;
        // The fields are read after the lock is released, so a pass uses the values current when
        // it runs, even if they are newer than the bits it took.
        boolean selected = mSelected;
        android.graphics.drawable.Drawable emotionDrawable = mEmotionDrawable;

        // 0xa covers selected (0x2) and invalidate-all. For example, after only setTitle the flags
        // are 0x1, and just the text is rewritten.
        if ((dirtyFlags & 0xaL) != 0) {
            ViewBinding.setSelectedState(this.frameLayout, selected);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null drawable is passed through and leaves the top compound drawable empty.
            TextViewBindingAdapter.setDrawableTop(this.titleView, emotionDrawable);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (64 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (55 == variableId) {
            // The cast unboxes a Boolean, so a null or non-Boolean value throws instead of
            // returning false.
            setSelected((boolean) variable);
        }
        else if (22 == variableId) {
            setEmotionDrawable((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
