/*
 * Abstract base for one about-list row. It exposes the row's TextView and holds the bindable
 * content string, which getContent returns as stored while setContent is left to the subclass.
 */
package team.pitstops.devout.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAboutBinding extends ViewDataBinding {
    @NonNull
    public final TextView contentView;
    @Bindable
    public String mContent;
    public ItemAboutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView contentView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentView = contentView;
    }
    public abstract void setContent(@Nullable String content);

    @Nullable
    public String getContent() {
      return mContent;
    }
}
