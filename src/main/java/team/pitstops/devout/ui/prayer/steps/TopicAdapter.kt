/*
 * Lists topic strings with one selected topic, which is tracked by value rather than by position.
 * A click on a row stores that row's topic as selected and refreshes the affected rows through
 * `notifySelectionChanged`. It then tells the `Delegate`. `submitList` replaces every item and the
 * selection at once. `setSelectedTopic` and `clearSelection` change only the selection.
 */
package team.pitstops.devout.ui.prayer.steps

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.skydoves.bindables.binding
import team.pitstops.devout.R
import team.pitstops.devout.databinding.ItemVerseTopicBinding
import team.pitstops.devout.extensions.ThrottledOnClickListener
import team.pitstops.devout.extensions.notifySelectionChanged

class TopicAdapter(
    private val delegate: Delegate
) : RecyclerView.Adapter<TopicAdapter.TopicViewHolder>() {

    /**
     * Backing list. It is replaced as a whole only in `submitList`.
     */
    private val items = arrayListOf<String>()
    /**
     * This may hold a topic that is not in `items`, in which case no row is highlighted.
     */
    private var selectedTopic: String? = null

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: TopicViewHolder, position: Int) {
        holder.binding.apply {
            val topic = items[position]
            // The comparison is by equality, so duplicate topic strings would all appear selected.
            setSelected(selectedTopic == topic)

            setTopic(topic)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicViewHolder =
        TopicViewHolder(parent.binding(R.layout.item_verse_topic)).apply {
            // Clicks go through `ThrottledOnClickListener` with `500L`, so rapid repeat taps are
            // filtered out.
            binding.root.setOnClickListener(object : ThrottledOnClickListener(500L) {
                override fun onThrottledClick(v: View) {
                    val position = adapterPosition

                    // `NO_POSITION` means the holder no longer maps to an item, so the click is
                    // ignored.
                    if (position != RecyclerView.NO_POSITION) {
                        // The previous topic is kept so the old row can be refreshed along with
                        // the new one.
                        val oldTopic = selectedTopic
                        selectedTopic = items[position]
                        this@TopicAdapter.notifySelectionChanged(items, oldTopic, position)

                        delegate.onTopicSelected(items[position])
                    }
                }
            })
        }


    fun submitList(topics: List<String>, selectedTopic: String?) {
        items.clear()
        items.addAll(topics)
        this.selectedTopic = selectedTopic
        // A full refresh, because both the list contents and the selection may have changed.
        notifyDataSetChanged()
    }

    fun setSelectedTopic(topic: String) {
        // `indexOf` returns -1 for an unknown topic, which leaves the current selection untouched.
        items.indexOf(topic).apply {
            if (this != -1) {
                val oldTopic = selectedTopic
                selectedTopic = items[this]
                this@TopicAdapter.notifySelectionChanged(items, oldTopic, this)
            }
        }
    }

    // Deselects the currently selected topic, if it is in the list
    fun clearSelection() {
        // If nothing is selected, or the selected topic is not in the list, the index is -1 and
        // `selectedTopic` stays as it was.
        items.indexOfFirst { it == selectedTopic }.apply {
            if (this != -1) {
                selectedTopic = null
                notifyItemChanged(this)
            }
        }
    }

    /**
     * Implemented by the hosting screen to receive topic taps.
     */
    interface Delegate {
        fun onTopicSelected(topic: String)
    }

    class TopicViewHolder(
        val binding: ItemVerseTopicBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
