/*
 * Abstract holder for the reinstall prompt screen that exposes the message and button text views
 * and a bindable exception string. It declares no setter or getter for that string, so the
 * subclass writes mException directly.
 */
package team.pitstops.devout.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityExceptionReinstallBinding extends ViewDataBinding
{

    @NonNull
    public final TextView message;

    @NonNull
    public final TextView button;

    @Bindable
    public String mException;

    /**
     * The message field takes the third view argument and the button field the first.
     */
    public ActivityExceptionReinstallBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView button, AppCompatImageView
            icon, TextView message, TextView reinstall)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.message = message;
        this.button = button;
    }
}
