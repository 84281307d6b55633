/*
 * Abstract holder for the exception log screen. It exposes a button and the MaterialTextView that
 * shows the log text, and it declares no bindable variables, so the subclass only supplies the
 * views.
 */
package team.pitstops.devout.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

public abstract class ActivityExceptionLogBinding extends ViewDataBinding
{

    @NonNull
    public final Button button;

    @NonNull
    public final MaterialTextView logText;

    public ActivityExceptionLogBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button button,
            MaterialTextView logText)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.logText = logText;
    }
}
