/*
 * Declares the views of the Bible version setting layout and its bindable
 * BibleVersionSettingAdapter. FragmentBibleVersionSettingBindingImpl supplies the views,
 * implements setAdapter and attaches the adapter to versionList when it runs its bindings.
 */
package team.pitstops.devout.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import team.pitstops.devout.ui.more.bibleversion.BibleVersionSettingAdapter;

public abstract class FragmentBibleVersionSettingBinding extends ViewDataBinding {

    // variables
    @Bindable
    public BibleVersionSettingAdapter mAdapter;

    // views
    @NonNull
    public final AppCompatImageView backIcon;
    @NonNull
    public final RecyclerView versionList;
    @NonNull
    public final AppCompatButton saveButton;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final TextView saveButtonText;
    @NonNull
    public final TextView copyright;

    public FragmentBibleVersionSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView backIcon
        , RecyclerView versionList
        , AppCompatButton saveButton
        , Button cancelButton
        , TextView saveButtonText
        , TextView titleText
        , TextView copyright
        ) {
        // The implementation passes 0. Nothing here is observed, so the list changes only when
        // setAdapter or invalidateAll runs.
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.versionList = versionList;
        this.saveButton = saveButton;
        this.cancelButton = cancelButton;
        this.saveButtonText = saveButtonText;
        this.copyright = copyright;
    }
    public abstract void setAdapter(@Nullable BibleVersionSettingAdapter Adapter);

    @Nullable
    public BibleVersionSettingAdapter getAdapter() {
        return mAdapter;
    }
}
