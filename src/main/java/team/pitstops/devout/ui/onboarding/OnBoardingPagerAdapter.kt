/*
 * Serves a list of fragments built by the caller to ViewPager2, using the parent's child fragment
 * manager and lifecycle. createFragment returns the stored instance at that position.
 */
package team.pitstops.devout.ui.onboarding

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class OnBoardingPagerAdapter(parentFragment: Fragment, private val fragments: List<Fragment>): FragmentStateAdapter(parentFragment.childFragmentManager, parentFragment.lifecycle) {

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

}
