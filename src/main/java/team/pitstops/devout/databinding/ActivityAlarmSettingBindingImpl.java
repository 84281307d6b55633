/*
 * Binds a PrayerForm to the alarm setting layout. setForm stores the form, sets dirty bit 0x1 and
 * requests a rebind. executeBindings then picks a background colour, an icon drawable and a title
 * string, depending on whether the form is MORNING_VERSE. invalidateAll sets bit 0x2, so the first
 * pass runs those branches even before any form is set. The flag field is shared with the rebind
 * pass under the object's lock.
 */
package team.pitstops.devout.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;

import team.pitstops.devout.models.PrayerForm;
import team.pitstops.devout.ui.custom.AlarmTimePickerView;

public class ActivityAlarmSettingBindingImpl extends ActivityAlarmSettingBinding
{

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    static
    {
        // Maps view ids to slots 3 to 6 of the bindings array. Slots 0 to 2 hold the root layout,
        // the title and the image view, which the constructor reads by index.
        viewIds.put(2131296449, 3);
        viewIds.put(2131296500, 4);
        viewIds.put(2131296355, 5);
        viewIds.put(2131296466, 6);
    }

    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final ImageView imageView;

    public ActivityAlarmSettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root)
    {
        // 7 slots: the four mapped ids plus the root, the title and the image view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIds));
    }

    private ActivityAlarmSettingBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings)
    {
        // Slots follow the parent's parameter order: picker from slot 5, icon from slot 3, button
        // from slot 6, the MaterialTextView from slot 4 and title from slot 1.
        super(bindingComponent, root, 0, (AlarmTimePickerView) bindings[5],
                (AppCompatImageView) bindings[3],
                (Button) bindings[6], (MaterialTextView) bindings[4], (TextView) bindings[1]);
        this.layout = (ConstraintLayout) bindings[0];
        this.layout.setTag(null);
        this.imageView = (ImageView) bindings[2];
        this.imageView.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // executeBindings tests the mask 3, so this bit or the form bit 0x1 alone is enough to
            // update the views.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId,
            @Nullable Object variable)
    {
        boolean variableSet = true;
        // 27 is the id this binding uses for the form variable. setForm also passes 27 to
        // notifyPropertyChanged, so the two values must match.
        if (27 == variableId)
        {
            setForm((PrayerForm) variable);
        }
        else
        {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setForm(@Nullable PrayerForm Form)
    {
        this.mForm = Form;
        synchronized (this)
        {
            // The form bit is set before the rebind request so that the pending pass sees the
            // change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        return false;
    }

    @Override
    public void executeBindings()
    {
        long dirtyFlags = 0;
        int colorInt = 0;
        synchronized (this)
        {
            // The flags are copied and cleared under the lock. A setForm that arrives during the
            // pass therefore sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String titleLabel = null;
        Drawable iconDrawable = null;
        PrayerForm form = mForm;

        if ((dirtyFlags & 3) != 0)
        {
            // Null and every non-morning form take the second resource of each pair below.
            boolean isMorning = form == PrayerForm.MORNING_VERSE;
            if ((dirtyFlags & 3) != 0)
            {
                dirtyFlags = isMorning ? (dirtyFlags | 8L | 32L)
                        : (dirtyFlags | 4L | 16L);
                dirtyFlags = isMorning ? (dirtyFlags | 128L)
                        : (dirtyFlags | 64L);
            }
            colorInt = ViewDataBinding.getColorFromResource(this.layout,
                    isMorning ? 2131034449 : 2131034158);
            iconDrawable = AppCompatResources.getDrawable(imageView.getContext(),
                    isMorning ? 2131165394 : 2131165395);
            titleLabel = title.getResources().getString(isMorning ? 2131886114 : 2131886111);
        }

        // Views change only when bit 0x1 or 0x2 was set. For example, after invalidateAll the
        // flags are 0x2, and 2 & 3 = 2, so the background, icon and title are all written.
        if ((dirtyFlags & 3) != 0)
        {
            ViewBindingAdapter.setBackground(this.layout, Converters.convertColorToDrawable(colorInt));
            ImageViewBindingAdapter.setImageDrawable(imageView, iconDrawable);
            TextViewBindingAdapter.setText(title, titleLabel);
        }
    }
}
