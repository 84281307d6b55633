/*
 * Declares the binding for the onboarding description page; it keeps no view fields and only hands
 * the root to ViewDataBinding.
 */
package team.pitstops.devout.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentOnboardingDescriptionBinding extends ViewDataBinding {

  /**
   * sub1 and sub2 are accepted but not stored, so callers reach these views only through the root.
   */
  public FragmentOnboardingDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView sub1, AppCompatTextView sub2) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
