/*
 * Declares the selected flag and topic text a verse topic item binds, stored in public @Bindable
 * fields with getters. The setters are left to a subclass that records the change and requests a
 * rebind.
 */
package team.pitstops.devout.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemVerseTopicBinding extends ViewDataBinding {

    @Bindable
    public boolean mSelected;
    @Bindable
    public String mTopic;

    public ItemVerseTopicBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setSelected(boolean selected);

    public boolean getSelected() {
      return mSelected;
    }

    public abstract void setTopic(@Nullable String topic);

    @Nullable
    public String getTopic() {
      return mTopic;
    }

}
