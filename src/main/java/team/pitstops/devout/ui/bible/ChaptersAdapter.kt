package team.pitstops.devout.ui.bible

import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.skydoves.bindables.binding
import team.pitstops.devout.R
import team.pitstops.devout.databinding.ItemBibleChapterBinding
import team.pitstops.devout.models.BibleType
import team.pitstops.devout.utils.TextUtils

class ChaptersAdapter(
    private val delegate: Delegate,
    private val bibleType: BibleType
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Nothing here notifies on change, so callers must signal the adapter after editing this list.
     */
    val chapters = arrayListOf<List<String>>()

    override fun getItemCount(): Int = chapters.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ChapterViewHolder).binding.apply {
            adapter = VersesAdapter(chapters[position])
            showCopyright = bibleType.showCopyright
            copyrightView.apply {
                movementMethod = LinkMovementMethod.getInstance()
                setText(
                    TextUtils.getBibleCopyrightSpannable(
                        root.resources,
                        bibleType,
                        delegate::onCopyRightClicked
                    ),
                    TextView.BufferType.SPANNABLE
                )
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = ChapterViewHolder(parent.binding(R.layout.item_bible_chapter))

    class ChapterViewHolder(val binding: ItemBibleChapterBinding) : RecyclerView.ViewHolder(binding.root)

    interface Delegate {
        fun onCopyRightClicked()
    }
}
