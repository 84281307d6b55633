/*
 * Abstract base for the select-Bible layout binding. Its constructor passes the binding component,
 * root and observed-slot count to ViewDataBinding and stores the tab layout, Bible list and image
 * view it receives as final fields. It declares no bindable variables.
 */
package team.pitstops.devout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSelectBibleBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView bibleList;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageView;
    public FragmentSelectBibleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView imageView
        , androidx.recyclerview.widget.RecyclerView bibleList
        , com.google.android.material.tabs.TabLayout tabLayout
        , android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.bibleList = bibleList;
        this.imageView = imageView;
    }
}
