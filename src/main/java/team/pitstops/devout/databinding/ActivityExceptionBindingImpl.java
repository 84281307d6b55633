/*
 * Concrete binding for the exception layout. The public constructor maps the view tree into six
 * slots, and the private constructor wires them into the parent's fields. executeBindings writes a
 * fixed string resource into the message view whenever the invalidate-all bit 0x2 is set. The
 * string given to setException or setVariable is kept in mException for getException.
 */
package team.pitstops.devout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import team.pitstops.devout.R;

public class ActivityExceptionBindingImpl extends ActivityExceptionBinding
{

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static
    {
        // Ids fill slots 2 to 5. Slot 0 is the root layout and slot 1 the message view, and the
        // constructor reads both by index.
        viewIds.put(2131296533, 2);
        viewIds.put(R.id.title, 3);
        viewIds.put(2131296500, 4);
        viewIds.put(2131296450, 5);
    }

    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final ConstraintLayout layout;

    public ActivityExceptionBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root)
    {
        // 6 slots: the root, the message view and the four mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private ActivityExceptionBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings)
    {
        // Slot numbers must agree with the viewIds table and with the parent's parameter order:
        // title, detail, icon, message, reboot.
        super(bindingComponent, root, 0, (TextView) bindings[5], (TextView) bindings[4],
                (AppCompatImageView) bindings[2],
                (TextView) bindings[1], (TextView) bindings[3]);
        this.layout = (ConstraintLayout) bindings[0];
        this.layout.setTag(null);
        // executeBindings sets this view's text, so its lookup tag is cleared just like the
        // root's.
        this.message.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // 0x2 is the bit that executeBindings checks before it writes the message text.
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
        // 23 is the only id accepted here. Any other id returns false, which tells the caller that
        // this binding has no such variable.
        if (23 == variableId)
        {
            setException((String) variable);
        }
        else
        {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setException(@Nullable String Exception)
    {
        // Only assigns the field. No dirty bit is set and no rebind is requested.
        this.mException = Exception;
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
        synchronized (this)
        {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            if ((dirtyFlags & 2) != 0)
            {
                if ((dirtyFlags & 2) != 0)
                {
                    dirtyFlags |= 4;
                }
            }
        }
        // Only the invalidate-all bit drives this update. The message text is therefore set on the
        // first pass and after each invalidateAll, but not after setException.
        if ((dirtyFlags & 2) != 0)
        {
            TextViewBindingAdapter.setText(this.message,
                    this.message.getResources().getString(2131886219));
        }
    }
}
