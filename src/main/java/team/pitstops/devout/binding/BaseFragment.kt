/*
 * Base data-bound fragment that calls refreshData every time it resumes.
 */
package team.pitstops.devout.binding

import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.skydoves.bindables.BindingFragment

/**
 * Base class for fragments
 */
abstract class BaseFragment<T : ViewDataBinding>(@LayoutRes contentLayoutId: Int) : BindingFragment<T>(contentLayoutId) {

  override fun onResume() {
    super.onResume()
    refreshData()
  }

  /**
   * Subclasses must implement this. It runs after super.onResume on every resume, including the
   * first display.
   */
  abstract fun refreshData()
}
