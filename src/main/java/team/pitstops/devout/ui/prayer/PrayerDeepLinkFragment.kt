/*
 * Acts as a pass-through destination: once its view exists, it starts PrayerActivity with a
 * PrayerSession built from the form, review and mute arguments, plus the path. It then pops itself
 * off the back stack.
 */
package team.pitstops.devout.ui.prayer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.skydoves.bindables.BindingFragment
import team.pitstops.devout.R
import team.pitstops.devout.databinding.FragmentDeeplinkPrayerBinding
import team.pitstops.devout.models.PrayerSession

class PrayerDeepLinkFragment : BindingFragment<FragmentDeeplinkPrayerBinding>(R.layout.fragment_deeplink_prayer) {

    private val args: PrayerDeepLinkFragmentArgs by navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The super call inflates the binding, so it must run before binding.root is read.
        super.onCreateView(inflater, container, savedInstanceState)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        startActivity(PrayerActivity.createIntent(requireContext(), PrayerSession(args.prayerForm, args.review, args.mute), args.path))
        // Popping right after the launch means going back from the activity does not land on this
        // empty screen.
        findNavController().popBackStack()
    }
}
