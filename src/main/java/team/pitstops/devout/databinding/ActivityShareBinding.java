/*
 * Abstract binding for a screen whose only mapped child is a FragmentContainerView; it keeps no
 * view fields and passes its base arguments straight to ViewDataBinding.
 */
package team.pitstops.devout.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class ActivityShareBinding extends ViewDataBinding {
  public ActivityShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
