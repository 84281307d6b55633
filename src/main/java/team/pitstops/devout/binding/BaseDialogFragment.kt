/*
 * Base data-bound dialog fragment that runs a setUpViews hook before the superclass's
 * onViewCreated.
 */
package team.pitstops.devout.binding

import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.skydoves.bindables.BindingDialogFragment

/**
 * Base class for dialog fragment
 */
abstract class BaseDialogFragment<T : ViewDataBinding> protected constructor(@LayoutRes layout: Int) : BindingDialogFragment<T>(layout) {

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    setUpViews()
    super.onViewCreated(view, savedInstanceState)
  }

  /**
   * Does nothing by default. Subclasses override it to configure views, and it runs before
   * super.onViewCreated.
   */
  open fun setUpViews() {}
}
