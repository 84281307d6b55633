/*
 * Feeds a ViewPager2 from a fixed list of prebuilt fragments, one page per entry. The page count
 * is the list size, and each position returns the list's fragment at that index.
 */
package team.pitstops.devout.ui.history.details

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class HistoryDetailPagerAdapter(
    fragmentActivity: FragmentActivity,
    private val pages: List<Fragment>
) : FragmentStateAdapter(fragmentActivity.supportFragmentManager, fragmentActivity.lifecycle) {
    override fun getItemCount(): Int = pages.size
    override fun createFragment(position: Int): Fragment = pages[position]

}
