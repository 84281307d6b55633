// Stand-in for yarolegovich discretescrollview (com.yarolegovich:discrete-scrollview), which is not
// served here: a horizontal RecyclerView that keeps the item nearest its centre as the current
// item and tells its listeners when the current item changes and while it scrolls.
package com.yarolegovich.discretescrollview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class DiscreteScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    private val onItemChangedListeners = mutableListOf<OnItemChangedListener<ViewHolder>>()
    private val scrollStateChangeListeners = mutableListOf<ScrollStateChangeListener<ViewHolder>>()
    private var scrolling = false

    /** The adapter position of the current item. */
    var currentItem: Int = 0
        private set

    init {
        // The stub installs a plain horizontal LinearLayoutManager with no snapping, so a scroll
        // can come to rest between two items. The library's own layout manager snaps the nearest
        // item to the centre and can be switched to vertical.
        layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState != SCROLL_STATE_IDLE && !scrolling) {
                    scrolling = true
                    holderAt(currentItem)?.let { holder ->
                        scrollStateChangeListeners.forEach { it.onScrollStart(holder, currentItem) }
                    }
                } else if (newState == SCROLL_STATE_IDLE) {
                    scrolling = false
                    val position = centerPosition()
                    if (position != NO_POSITION) {
                        holderAt(position)?.let { holder ->
                            scrollStateChangeListeners.forEach { it.onScrollEnd(holder, position) }
                        }
                        if (position != currentItem) {
                            currentItem = position
                            notifyCurrentItemChanged()
                        }
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val current = findViewHolderForAdapterPosition(currentItem)?.itemView ?: return
                val itemCount = adapter?.itemCount ?: return
                val width = current.width.takeIf { it > 0 } ?: return
                val parentCenter = paddingLeft + (this@DiscreteScrollView.width - paddingLeft - paddingRight) / 2f
                val offset = ((current.left + current.right) / 2f - parentCenter) / width
                // offset < 0: the current item moved left, so the next one comes in.
                val newPosition = if (offset < 0) currentItem + 1 else currentItem - 1
                if (newPosition < 0 || newPosition >= itemCount) return
                val scrollPosition = -offset.coerceIn(-1f, 1f)
                scrollStateChangeListeners.forEach {
                    it.onScroll(scrollPosition, currentItem, newPosition, holderAt(currentItem), holderAt(newPosition))
                }
            }
        })
    }

    private fun holderAt(position: Int): ViewHolder? = findViewHolderForAdapterPosition(position)

    private fun centerPosition(): Int {
        val center = (paddingLeft + width - paddingRight) / 2f
        var best = NO_POSITION
        var bestDistance = Float.MAX_VALUE
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val distance = abs((child.left + child.right) / 2f - center)
            if (distance < bestDistance) {
                bestDistance = distance
                best = getChildAdapterPosition(child)
            }
        }
        return best
    }

    private fun notifyCurrentItemChanged() {
        val holder = holderAt(currentItem)
        onItemChangedListeners.forEach { it.onCurrentItemChanged(holder, currentItem) }
    }

    override fun setAdapter(adapter: Adapter<*>?) {
        super.setAdapter(adapter)
        currentItem = 0
        if ((adapter?.itemCount ?: 0) > 0) post { notifyCurrentItemChanged() }
    }

    override fun scrollToPosition(position: Int) {
        super.scrollToPosition(position)
        if (position != currentItem) {
            currentItem = position
            post { notifyCurrentItemChanged() }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun addOnItemChangedListener(onItemChangedListener: OnItemChangedListener<*>) {
        onItemChangedListeners.add(onItemChangedListener as OnItemChangedListener<ViewHolder>)
    }

    @Suppress("UNCHECKED_CAST")
    fun addScrollStateChangeListener(scrollStateChangeListener: ScrollStateChangeListener<*>) {
        scrollStateChangeListeners.add(scrollStateChangeListener as ScrollStateChangeListener<ViewHolder>)
    }

    fun interface OnItemChangedListener<T : ViewHolder> {
        fun onCurrentItemChanged(viewHolder: T?, adapterPosition: Int)
    }

    interface ScrollStateChangeListener<T : ViewHolder> {
        fun onScrollStart(currentItemHolder: T, adapterPosition: Int)

        fun onScrollEnd(currentItemHolder: T, adapterPosition: Int)

        fun onScroll(scrollPosition: Float, currentPosition: Int, newPosition: Int, currentHolder: T?, newCurrent: T?)
    }
}
