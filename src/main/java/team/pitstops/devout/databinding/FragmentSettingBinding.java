/*
 * Abstract base for the settings screen binding. It exposes the about list, the customization list
 * and the icon, and holds two MoreAdapter variables that a subclass places into those lists. The
 * getters return the stored fields directly. The setters are abstract, so the subclass decides how
 * a new adapter marks dirty bits and triggers a rebind.
 */
package team.pitstops.devout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSettingBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView aboutList;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView customizationList;
    /**
     * Read by the subclass's executeBindings when it binds the customization list, and returned
     * unchanged by getCustomizationAdapter.
     */
    @Bindable
    public team.pitstops.devout.ui.more.MoreAdapter mCustomizationAdapter;
    @Bindable
    public team.pitstops.devout.ui.more.MoreAdapter mAboutAdapter;
    public FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView14
        , androidx.recyclerview.widget.RecyclerView aboutList
        , android.widget.TextView upgrader
        , android.widget.ImageView icon
        , androidx.cardview.widget.CardView cardView5
        , androidx.recyclerview.widget.RecyclerView customizationList
        , android.widget.TextView customization
        , androidx.appcompat.widget.AppCompatTextView about) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aboutList = aboutList;
        this.icon = icon;
        this.customizationList = customizationList;
    }
    /**
     * getCustomizationAdapter reads only mCustomizationAdapter, so an implementation has to store
     * the adapter there for the getter to return it.
     */
    public abstract void setCustomizationAdapter(@Nullable team.pitstops.devout.ui.more.MoreAdapter CustomizationAdapter);

    @Nullable
    public team.pitstops.devout.ui.more.MoreAdapter getCustomizationAdapter() {
      return mCustomizationAdapter;
    }
    /**
     * Same contract as above, paired with mAboutAdapter and getAboutAdapter.
     */
    public abstract void setAboutAdapter(@Nullable team.pitstops.devout.ui.more.MoreAdapter AboutAdapter);

    @Nullable
    public team.pitstops.devout.ui.more.MoreAdapter getAboutAdapter() {
      return mAboutAdapter;
    }
}
