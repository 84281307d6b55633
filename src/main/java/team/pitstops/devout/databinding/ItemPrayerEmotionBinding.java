/*
 * Declares the title, selected flag and emotion drawable that an emotion item layout binds, each
 * kept in a public @Bindable field with a getter. The setters are left to a subclass, which must
 * store the value and trigger a rebind.
 */
package team.pitstops.devout.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPrayerEmotionBinding extends ViewDataBinding {

    @Bindable
    public String mTitle;
    @Bindable
    public boolean mSelected;
    @Bindable
    public Drawable mEmotionDrawable;

    public ItemPrayerEmotionBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
      return mTitle;
    }

    /**
     * selected is a primitive, so getSelected returns false until a value is stored.
     */
    public abstract void setSelected(boolean selected);

    public boolean getSelected() {
      return mSelected;
    }

    public abstract void setEmotionDrawable(@Nullable Drawable emotionDrawable);

    @Nullable
    public Drawable getEmotionDrawable() {
      return mEmotionDrawable;
    }

}
