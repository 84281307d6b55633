/*
 * Shows one row per book info, each holding a nested list of chapter numbers whose taps go to the
 * shared delegate. Tapping a row toggles its position in selectedPositions, and onBindViewHolder
 * reads that back into the row's selected flag. Each row gets its own ChapterNumAdapter once, when
 * the holder is created, and binding points it at that row's book.
 */
package team.pitstops.devout.ui.bible

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.skydoves.bindables.binding
import team.pitstops.devout.R
import team.pitstops.devout.databinding.ItemBibleInfoBookBinding
import team.pitstops.devout.models.BibleBookInfo

class BookInfoAdapter(
    private val delegate: ChapterNumAdapter.Delegate,
    private val infoList: List<BibleBookInfo>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds positions, not books, so it only matches the rows while infoList keeps its order; the
     * click handler removes a position before it could be added twice.
     */
    private val selectedPositions = arrayListOf<Int>()

    override fun getItemCount(): Int = infoList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BookViewHolder).binding.apply {
            selected = selectedPositions.contains(position)
            bookInfo = infoList[position]
            // Category edges come from the neighbours: with categories A, A, B, row 1 is last of
            // A, and row 2 is both first and last of B.
            firstOfCategory = position == 0 ||
                    infoList[position - 1].category != infoList[position].category
            lastOfCategory = position == (infoList.size - 1) ||
                    infoList[position].category != infoList[position + 1].category
            // A recycled holder keeps its nested adapter, so it is pointed at the new book and
            // fully refreshed.
            adapter?.apply {
                bookInfo = infoList[position]
                notifyDataSetChanged()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = BookViewHolder(parent.binding(R.layout.item_bible_info_book))
        holder.binding.root.setOnClickListener {
            holder.adapterPosition.apply {
                if (this == RecyclerView.NO_POSITION) return@apply
                if (selectedPositions.contains(this)) {
                    selectedPositions.remove(this)
                    holder.binding.selected = false
                } else {
                    selectedPositions.add(this)
                    holder.binding.selected = true
                }
                this@BookInfoAdapter.notifyItemChanged(this)
            }
        }
        holder.binding.adapter = ChapterNumAdapter(delegate)
        return holder
    }

    class BookViewHolder(val binding: ItemBibleInfoBookBinding) : RecyclerView.ViewHolder(binding.root)
}
