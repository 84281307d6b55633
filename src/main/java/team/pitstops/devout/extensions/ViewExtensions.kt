package team.pitstops.devout.extensions

import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout

/**
 * The action runs every time scrolling comes to rest, not just once, for as long as the listener
 * stays added.
 */
fun RecyclerView.onScrollStateIdled(action: () -> Unit) =
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                action()
            }
        }
    })

/**
 * This replaces any click listener on the tab's view, and it fires on reselection too.
 */
fun TabLayout.Tab.onTabClicked(action: () -> Unit) =
    view.setOnClickListener { action() }

fun TabLayout.onTabSelected(action: (TabLayout.Tab) -> Unit) =
    addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            // Null tabs are ignored.
            if (tab != null) {
                action(tab)
            }
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {}

        override fun onTabReselected(tab: TabLayout.Tab?) {}
    })
