/*
 * Holds five display values for an alert card and records which ones changed in a bit mask. It
 * then pushes only the changed values onto the icon, card and message views. Each setter stores
 * its value, sets its own bit under the object's lock and asks for a rebind. executeBindings later
 * takes and clears the mask in one locked step, then tests each view against its own bit plus bit
 * 0x20. invalidateAll sets 0x20 to force every view to refresh, and setVariable routes values by
 * numeric ID to the same setters.
 */
package team.pitstops.devout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewAlertSnackbarBindingImpl extends ViewAlertSnackbarBinding  {

    @NonNull
    public final androidx.cardview.widget.CardView cardView;

    /**
     * Pending-change bit mask, guarded by synchronized(this); the starting value of -1 is replaced
     * by 0x20 when the constructor calls invalidateAll.
     */
    public long dirtyFlags = -1;
    public ViewAlertSnackbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views from the layout: index 0 is the card, 1 the icon and 2
        // the message text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ViewAlertSnackbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.iconView.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.messageView.setTag(null);
        setRootTag(root);
        // Runs after every view field is assigned, so the first pass it schedules can reach all
        // three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask rather than ORing into it, because 0x20 alone is enough: every
                // test in executeBindings includes 0x20.
                dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown IDs change nothing and return false. The Integer and Boolean values are unboxed
        // by the setters, so a null for those IDs throws NullPointerException.
        if (5 == variableId) {
            setBackgroundColor((java.lang.Integer) variable);
        }
        else if (62 == variableId) {
            setTextBold((java.lang.Boolean) variable);
        }
        else if (63 == variableId) {
            setTextColor((java.lang.Integer) variable);
        }
        else if (37 == variableId) {
            setMessage((java.lang.String) variable);
        }
        else if (29 == variableId) {
            setIconDrawable((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBackgroundColor(int BackgroundColor) {
        this.mBackgroundColor = BackgroundColor;
        synchronized(this) {
            // Bit 0x1 is what the card background test (mask 0x21) in executeBindings looks for.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setTextBold(boolean TextBold) {
        this.mTextBold = TextBold;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    @Override
    public void setTextColor(int TextColor) {
        this.mTextColor = TextColor;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable java.lang.String Message) {
        this.mMessage = Message;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setIconDrawable(@Nullable android.graphics.drawable.Drawable IconDrawable) {
        this.mIconDrawable = IconDrawable;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(29);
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
            dirtyFlags = this.dirtyFlags;
            // Reading and zeroing the mask in one lock means a setter that runs during this pass
            // sets a fresh bit and schedules another pass, so its change is not lost.
            this.dirtyFlags = 0;
        }
        int backgroundColor = mBackgroundColor;
        boolean textBold = mTextBold;
        int textColor = mTextColor;
        java.lang.String message = mMessage;
        android.graphics.drawable.Drawable iconDrawable = mIconDrawable;
        // Example: after only setMessage the mask is 0x8, so 0x30 & 0x8 is 0 and the icon is
        // skipped; only the 0x28 test passes, so just the text updates. After invalidateAll the
        // mask is 0x20 and all five tests pass.
        if ((dirtyFlags & 0x30L) != 0) {
            team.pitstops.devout.binding.ViewBinding.setDrawable(this.iconView, iconDrawable);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.cardView.setCardBackgroundColor(backgroundColor);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageView, message);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            this.messageView.setTextColor(textColor);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            team.pitstops.devout.binding.ViewBinding.setBold(this.messageView, textBold);
        }
    }
    /* flag mapping
        flag 0 (0x1L): backgroundColor
        flag 1 (0x2L): textBold
        flag 2 (0x4L): textColor
        flag 3 (0x8L): message
        flag 4 (0x10L): iconDrawable
        flag 5 (0x20L): null
    flag mapping end*/
}
