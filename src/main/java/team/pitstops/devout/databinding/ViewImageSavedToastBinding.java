/*
 * Abstract base for a layout binding with no variables; it only passes the component, root view
 * and local field count to ViewDataBinding.
 */
package team.pitstops.devout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewImageSavedToastBinding extends ViewDataBinding {
    public ViewImageSavedToastBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
