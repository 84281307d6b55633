/*
 * Abstract holder for the exception screen. It exposes the title, message, detail and reboot text
 * views plus a bindable exception string, which the subclass stores through the abstract
 * setException.
 */
package team.pitstops.devout.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityExceptionBinding extends ViewDataBinding
{

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView detail;

    @NonNull
    public final TextView reboot;

    @Bindable
    public String mException;

    /**
     * Parameter order differs from field order: detail comes second and message fourth, so
     * subclasses must pass views in this order.
     */
    public ActivityExceptionBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView title, TextView detail,
            AppCompatImageView icon, TextView
            message, TextView reboot)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.message = message;
        this.detail = detail;
        this.reboot = reboot;
    }

    public abstract void setException(@Nullable String exception);

    @Nullable
    public String getException() {
        return mException;
    }
}
