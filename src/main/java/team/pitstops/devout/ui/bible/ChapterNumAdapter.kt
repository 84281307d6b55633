/*
 * Lists chapter numbers 1 to numOfChapters for one book and reports a tap to the delegate with
 * that book and the number. BookInfoAdapter sets the book when it binds a row, and the list stays
 * empty while the book is null.
 */
package team.pitstops.devout.ui.bible

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.skydoves.bindables.binding
import team.pitstops.devout.R
import team.pitstops.devout.databinding.ItemChapterNumBinding
import team.pitstops.devout.models.BibleBookInfo

class ChapterNumAdapter(
    private val delegate: Delegate
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var bookInfo: BibleBookInfo? = null

    override fun getItemCount(): Int = bookInfo?.numOfChapters ?: 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as NumViewHolder).binding.num = position + 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = NumViewHolder(parent.binding(R.layout.item_chapter_num))
        holder.binding.root.setOnClickListener {
            holder.adapterPosition.apply {
                if (this != RecyclerView.NO_POSITION) {
                    // Positions start at zero, so the first cell reports chapter 1; bookInfo is
                    // read at tap time, so the tap follows the book bound last.
                    delegate.onChapterClicked(bookInfo, this + 1)
                }
            }
        }
        return holder
    }

    class NumViewHolder(val binding: ItemChapterNumBinding) : RecyclerView.ViewHolder(binding.root)

    interface Delegate {
        fun onChapterClicked(bookInfo: BibleBookInfo?, chapterNum: Int)
    }
}
