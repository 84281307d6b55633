/*
 * Binding base for a layout with no variables and no named views; it only passes its arguments to
 * ViewDataBinding.
 */
package team.pitstops.devout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentDeeplinkPrayerBinding extends ViewDataBinding {

    public FragmentDeeplinkPrayerBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
