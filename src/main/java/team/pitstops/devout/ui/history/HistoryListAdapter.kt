/*
 * Shows prayer history records as cards and reports taps to a caller-supplied delegate. The caller
 * fills the public items list. Each bound card gets its history object plus a verse reference line
 * parsed from that record's verses, and each click passes the tapped position together with the
 * whole list.
 */
package team.pitstops.devout.ui.history

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.skydoves.bindables.binding
import team.pitstops.devout.R
import team.pitstops.devout.databinding.ItemHistoryCardBinding
import team.pitstops.devout.domain.verse.PrayerVerse
import team.pitstops.devout.extensions.ThrottledOnClickListener
import team.pitstops.devout.models.entities.PrayerHistory

class HistoryListAdapter(private val delegate: Delegate) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class HistoryListViewHolder(val binding: ItemHistoryCardBinding) : RecyclerView.ViewHolder(binding.root)

    val items = ArrayList<PrayerHistory>()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast cannot fail here because onCreateViewHolder only ever creates
        // HistoryListViewHolder.
        val viewHolder = (holder as HistoryListViewHolder)
        val history = items[position]
        viewHolder.binding.apply {
            this.history = history
            secondaryText.text = PrayerVerse.parse(history.verses).prayerVerseReference
            // Applying the bindings immediately keeps a recycled card from briefly showing the
            // record it was last bound to.
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = parent.binding<ItemHistoryCardBinding>(R.layout.item_history_card)
        val holder = HistoryListViewHolder(binding)
        // The listener is attached once per holder and reads the position at click time, since the
        // same holder is rebound to different rows as the list scrolls.
        binding.root.setOnClickListener(object : ThrottledOnClickListener(500) {
            override fun onThrottledClick(v: View) {
                holder.bindingAdapterPosition.let {
                    // NO_POSITION is reported while the holder is being removed or the data
                    // changed before layout; such taps are ignored.
                    if (it != RecyclerView.NO_POSITION)
                        delegate.onItemClick(it, items)
                }
            }
        })
        return holder
    }

    interface Delegate {
        fun onItemClick(position: Int, histories: List<PrayerHistory>)
    }
}
