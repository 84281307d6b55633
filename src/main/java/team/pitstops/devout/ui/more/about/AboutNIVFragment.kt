/*
 * Displays a fixed information screen whose back icon pops the navigation back stack. Tapping the
 * title sends an ACTION_VIEW intent that opens an external terms-of-use page in whichever app
 * handles web links.
 */
package team.pitstops.devout.ui.more.about

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import team.pitstops.devout.R
import team.pitstops.devout.binding.BaseFragment
import team.pitstops.devout.databinding.FragmentAboutNivBinding
import team.pitstops.devout.extensions.ThrottledOnClickListener

class AboutNIVFragment: BaseFragment<FragmentAboutNivBinding>(R.layout.fragment_about_niv) {

  // ======================================= override functions ===================================================
  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    super.onCreateView(inflater, container, savedInstanceState)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Throttling the back icon keeps a quick double tap from popping this screen and then the one
    // beneath it.
    binding.iconView.setOnClickListener(object : ThrottledOnClickListener(500) {
      override fun onThrottledClick(v: View) {
        findNavController().popBackStack()
      }
    })
    // The title is also throttled, so repeated taps within the throttle window open the external
    // page only once instead of stacking copies in the browser.
    binding.titleView.setOnClickListener(object : ThrottledOnClickListener(500) {
      override fun onThrottledClick(v: View) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.biblica.com/terms-of-use/"))
        startActivity(intent)
      }
    })


  }
  override fun refreshData() {}

}
