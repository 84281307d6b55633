/*
 * Shows a static screen whose back icon pops the navigation back stack. Once the view exists,
 * Linkify makes the matching phrase in the title text tappable, and tapping it opens the privacy
 * page.
 */
package team.pitstops.devout.ui.more.about

import android.os.Bundle
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import java.util.regex.Matcher
import java.util.regex.Pattern
import team.pitstops.devout.R
import team.pitstops.devout.binding.BaseFragment
import team.pitstops.devout.databinding.FragmentAboutAdBinding

class AboutAdFragment: BaseFragment<FragmentAboutAdBinding>(R.layout.fragment_about_ad) {

  // ======================================== override functions ==================================================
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
    binding.iconView.setOnClickListener {
      findNavController().popBackStack()
    }

    // Turns the "privacy policy" text into a link to the privacy page
    Linkify.addLinks(
      binding.titleView, Pattern.compile("privacy policy"),
      "https://app.example/privacy.html",
      null, object :Linkify.TransformFilter {
        // Linkify prepends the scheme argument to whatever this returns, so returning an empty
        // string makes every match link to that fixed page rather than to the page plus the
        // matched words. The pattern has no flags, so only the exact lowercase phrase becomes a
        // link.
        override fun transformUrl(match: Matcher?, url: String?): String {
          return ""
        }
      }
    )
  }

  override fun refreshData() {}

}
