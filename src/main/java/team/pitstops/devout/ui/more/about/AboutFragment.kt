/*
 * Builds the About menu, adding a third row only when the device appears to be in the United
 * States, and hands it to AboutAdapter with this fragment as the delegate. Taps return through
 * onItemClick, which maps each row index to a web page, the open-source license list or a
 * navigation action. refreshData logs a screen-view event to Firebase Analytics.
 */
package team.pitstops.devout.ui.more.about

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.telephony.TelephonyManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Locale
import team.pitstops.devout.R
import team.pitstops.devout.analytics.events.EventLoggingManager
import team.pitstops.devout.binding.BaseFragment
import team.pitstops.devout.databinding.FragmentAboutBinding
import team.pitstops.devout.extensions.ThrottledOnClickListener
import timber.log.Timber

class AboutFragment: BaseFragment<FragmentAboutBinding>(R.layout.fragment_about), AboutAdapter.Delegate {

  // ======================================= override functions ===================================================
  override fun onItemClick(index: Int, title: String) {
    // Indices follow the order in which rows are added in onCreateView, so inserting or reordering
    // rows there changes which action each row triggers. Index 2 exists only when the extra row
    // was added.
    when(index) {
      0 -> { //내 개인정보
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/privacy.html"))
        startActivity(intent)
      }
      1 -> { //열린 라이선스
        // OssLicensesMenuActivity is the Play Services screen that lists the app's bundled
        // open-source licenses.
        startActivity(
          Intent(requireContext(), OssLicensesMenuActivity::class.java)
        )
      }
      2 -> {
        findNavController().navigate(R.id.action_aboutFragment_to_aboutEsvFragment)
      }
      else -> {
        //nothing
      }
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    super.onCreateView(inflater, container, savedInstanceState)
    binding.apply {
      lifecycleOwner = viewLifecycleOwner
    }
    val menus: MutableList<String> = mutableListOf(
      requireContext().getString(R.string.menu_my_policy),
      requireContext().getString(R.string.menu_license)
    )

    // Network country, or the default locale's country when it is unknown
    val countryIso = context?.let {
      (it.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).networkCountryIso.takeIf { iso -> iso.isNotEmpty() }
    } ?: Locale.getDefault().country.lowercase(Locale.US)

    // networkCountryIso is the lowercase code reported by the mobile network. When it is empty,
    // the default locale's country is lowercased instead, so either source compares equally. For
    // example, locale en_US gives "US", which becomes "us" and adds the row.
    if(countryIso == "us") {
      menus.add(requireContext().getString(R.string.menu_license_esv))
    }

    binding.setAdapter(AboutAdapter(menus, this))

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.iconView.setOnClickListener(object : ThrottledOnClickListener(500) {
      override fun onThrottledClick(v: View) {
        findNavController().popBackStack()
      }
    })


  }

  override fun refreshData() {
    Timber.i("ScreenEvent: More_About, amplitudeParams: null")
    // The event is logged on each refreshData call, so repeated calls record repeated screen
    // views.
    EventLoggingManager.firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, Bundle().apply {
      putString(FirebaseAnalytics.Param.SCREEN_NAME, "More_About")
      putString(FirebaseAnalytics.Param.SCREEN_CLASS, AboutFragment::class.java.simpleName)
    })
  }

}
