/*
 * Feeds ViewPager2 a fixed list of step fragments, one page per entry. createFragment hands back
 * the existing instance at that index rather than building a new fragment.
 */
package team.pitstops.devout.ui.prayer

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class PrayerVersePagerAdapter(fragmentActivity: FragmentActivity, private val steps: List<Fragment>) :
  FragmentStateAdapter(fragmentActivity.supportFragmentManager, fragmentActivity.lifecycle) {

    override fun getItemCount(): Int {
        return steps.size
    }

    override fun createFragment(position: Int): Fragment {
        return steps[position]
    }
}
