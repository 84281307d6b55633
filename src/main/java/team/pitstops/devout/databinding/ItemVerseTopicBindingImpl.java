/*
 * Binds a topic string and a selected flag onto a single TextView that is also the root. The text
 * shows the topic, and the background tint switches between two color resources by selection.
 * Setters set a dirty bit and request a rebind, and executeBindings applies only the changes those
 * bits, or invalidate-all 0x4, call for.
 */
package team.pitstops.devout.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemVerseTopicBindingImpl extends ItemVerseTopicBinding  {

    // bit 0x1: topic, 0x2: selected, 0x4: invalidate all
    public long mDirtyFlags = -1L;

    @NonNull
    public final TextView topicView;


    public ItemVerseTopicBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, since the root TextView is the only bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1,null,null));
    }
    private ItemVerseTopicBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,0);
        this.topicView = (TextView) bindings[0];
        this.topicView.setTag(null);
        setRootTag(root);

        // 0x4 is in both masks used by executeBindings, so the first pass sets both text and tint.
        invalidateAll();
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
    public void setTopic(@Nullable String topic) {
        this.mTopic = topic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(65);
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
        int colorInt = 0;
        java.lang.String topic = mTopic;
        boolean selected = mSelected;

        // 0x6 is the selected bit 0x2 or invalidate-all 0x4. The color resource is resolved only
        // when one of them is set.
        if ((dirtyFlags & 0x6L) != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                dirtyFlags |= (selected) ? 0x10L : 0x8L;
            }
            // background tint color for the selected or unselected state
            colorInt = getColorFromResource(this.topicView, (selected) ? 2131034404 : 2131034443);
        }
        // setBackgroundTintList exists only from API level 21, so on older releases the tint is
        // skipped and the background keeps its own color.
        if ((dirtyFlags & 0x6L) != 0 && getBuildSdkInt() >= 21) {
                topicView.setBackgroundTintList(Converters.convertColorToColorStateList(colorInt));
        }
        // 0x5 is topic 0x1 or 0x4, so a setSelected call alone (flags 0x2) leaves the text
        // untouched.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.topicView, topic);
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
                // Assigns 0x4 outright, which both masks include.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 65 and 55 match the ids the setters report; any other id returns false.
        if (65 == variableId) {
            setTopic((java.lang.String) variable);
        }
        else if (55 == variableId) {
            // Unboxing cast: a null value throws NullPointerException.
            setSelected((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
