/*
 * Concrete binding for the main layout. The view tree is mapped into five slots, and the private
 * constructor hands them to the parent with one observable local field. setVariable routes id 69
 * to setVm. onFieldChange forwards changes of local field 0 to onChangeVm, which sets dirty bit
 * 0x1 for field id 0. executeBindings only clears the flags.
 */
package team.pitstops.devout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import team.pitstops.devout.R;

import team.pitstops.devout.ui.main.MainViewModel;

public class ActivityMainBindingImpl extends ActivityMainBinding
{

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();
    static
    {
        // Ids fill slots 1 to 4, and slot 0 is the root ConstraintLayout.
        viewIds.put(R.id.container, 1);
        viewIds.put(2131296396, 2);
        viewIds.put(2131296596, 3);
        viewIds.put(2131296397, 4);
    }

    public long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings)
    {
        // The 1 passed here is the local field count. It gives the base class one tracked
        // observable, which is numbered 0 in onFieldChange.
        super(bindingComponent, root, 1, (Guideline) bindings[2], (BottomNavigationView) bindings[4],
                (FragmentContainerView) bindings[1], (Guideline) bindings[3],
                (ConstraintLayout) bindings[0]);
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // 0x2 marks everything dirty, and bit 0x1 stays reserved for view model changes
            // reported through onChangeVm.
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
        // 69 is the view model variable id. Any other id returns false.
        if (69 == variableId)
        {
            setVm((MainViewModel) variable);
        }
        else
        {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable MainViewModel Vm)
    {
        // Only stores the reference. No dirty bit is set and no rebind is requested.
        this.mVm = Vm;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        switch (localFieldId)
        {
            // Local field 0 is the view model. onChangeVm decides from fieldId alone.
            case 0:
                MainViewModel vm = (MainViewModel) object;
                return onChangeVm(fieldId);
        }
        return false;
    }

    public final boolean onChangeVm(int fieldId)
    {
        // Field id 0 stands for a change to the whole object. Any other property id returns false,
        // so the base class does not schedule a rebind for it.
        if (fieldId == 0)
        {
            synchronized (this)
            {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings()
    {
        synchronized (this)
        {
            // The pass only clears the flags, including a 0x1 bit set by onChangeVm.
            mDirtyFlags = 0;
        }
    }
}
