/*
 * Spreads a spacing value across item edges by giving each inner edge half of it. Two neighbours
 * then total the full spacing between them, while the outer edges of the list get no offset.
 * Vertical GridLayoutManager layouts are spaced by column and row, and LinearLayoutManager layouts
 * are spaced by item position in either orientation. A horizontal grid gets zero offsets.
 */
package team.pitstops.devout.ui.custom

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ItemSpaceDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        (view.layoutParams as RecyclerView.LayoutParams).apply {
            viewLayoutPosition
        }
        // Starting from zero means that branches setting only some sides leave the others at 0.
        outRect.set(0, 0, 0, 0)
        val position = parent.getChildAdapterPosition(view)
        // Without an adapter or a layout manager the offsets stay at zero.
        val itemCount = parent.adapter?.itemCount ?: return
        val layoutManager = parent.layoutManager ?: return
        // Leaves zero offsets only when the view has no adapter position and there is at most one
        // item; in other cases a NO_POSITION view still goes on.
        if (position  == RecyclerView.NO_POSITION && itemCount <= 1) return
        // GridLayoutManager extends LinearLayoutManager, so it has to be matched first or grids
        // would take the list branch.
        when(layoutManager) {
            is GridLayoutManager -> {
                val spanCount = layoutManager.spanCount
                val params = (view.layoutParams as GridLayoutManager.LayoutParams)
                val column = params.spanIndex

                if(layoutManager.orientation == GridLayoutManager.VERTICAL) {
                    //set column spacing if first or last column
                    when(column) {
                        (0) -> {
                            outRect.right = spacing / 2
                        }
                        (spanCount - 1) -> {
                            outRect.left = spacing / 2
                        }
                        else -> {
                            outRect.right = spacing / 2
                            outRect.left = spacing / 2
                        }
                    }

                    // set row spacing
                    val currentRow = position / spanCount
                    when(currentRow) {
                        // With only one row, row 0 matches here first, so the last-row branch is
                        // never reached and only the bottom half is set.
                        0 -> {
                            outRect.bottom = spacing / 2
                        }
                        // The last row is taken as ceil(itemCount / spanCount) - 1, e.g. 9 items in 3
                        // columns gives row 2.
                        (itemCount + spanCount - 1) / spanCount - 1 -> {
                            outRect.top = spacing/2
                        }
                        else -> {
                            outRect.bottom = spacing/2
                            outRect.top = spacing/2
                        }
                    }
                }
            }
            is LinearLayoutManager -> {
                when(layoutManager.orientation) {
                    LinearLayoutManager.VERTICAL -> {
                        // The first item gets only a bottom half, the last only a top half and the
                        // rest both. With a single item, position 0 matches first and gets a
                        // bottom half only.
                        when(position) {
                            0 -> outRect.set(0, 0, 0, spacing/2)
                            itemCount -1 -> outRect.set(0, spacing/2, 0, 0)
                            else -> outRect.set(0, spacing/2, 0, spacing/2)
                        }
                    }
                    LinearLayoutManager.HORIZONTAL -> {
                        when(position) {
                            // The same scheme runs along the horizontal axis: the first item gets
                            // a right half, the last a left half, and the items between get both.
                            0 -> outRect.set(0, 0, spacing/2, 0)
                            itemCount -1 -> outRect.set(spacing/2, 0, 0, 0)
                            else -> outRect.set(spacing/2, 0, spacing/2, 0)
                        }
                    }
                }
            }
        }
    }
}
