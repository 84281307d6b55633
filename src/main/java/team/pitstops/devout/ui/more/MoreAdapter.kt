/*
 * Shows a fixed list of MoreItem rows through data binding and reports taps to a Delegate.
 * onCreateViewHolder inflates item_more and gives each holder one throttled click listener.
 * onBindViewHolder only swaps the bound item, so a reused holder keeps its listener. A tap passes
 * the row's index and its item to the delegate.
 */
package team.pitstops.devout.ui.more

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.skydoves.bindables.BindingRecyclerViewAdapter
import com.skydoves.bindables.binding
import team.pitstops.devout.R
import team.pitstops.devout.databinding.ItemMoreBinding
import team.pitstops.devout.extensions.ThrottledOnClickListener
import team.pitstops.devout.models.MoreItem

class MoreAdapter(
    private val items: List<MoreItem>,
    private val delegate: Delegate
): BindingRecyclerViewAdapter<MoreAdapter.MoreViewHolder>() {

    interface Delegate {
        fun onMoreItemClick(position: Int, moreItem: MoreItem)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: MoreViewHolder, position: Int) {
        val binding = holder.binding
        binding.item = items[position]
        // Applies the new item right away rather than on a later frame, so a recycled row never
        // shows the previous item's icon or text.
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MoreViewHolder {
        // The false flag leaves the inflated view unattached, because RecyclerView adds item views
        // to the parent itself.
        val binding = parent.binding<ItemMoreBinding>(R.layout.item_more, false)
        val holder = MoreViewHolder(binding)

        holder.binding.root.setOnClickListener(
            object: ThrottledOnClickListener(500) {
                override fun onThrottledClick(v: View) {
                    // The position is read at tap time rather than captured here, because the
                    // holder is reused for other rows. NO_POSITION is returned for a holder that
                    // is being removed or awaiting layout, and in that case the tap does nothing.
                    holder.bindingAdapterPosition.takeUnless {
                        it == RecyclerView.NO_POSITION
                    }?.let {
                        val moreItem = items[it]

                        delegate.onMoreItemClick(it, moreItem)
                    }
                }
            }
        )

        return holder
    }

    class MoreViewHolder(
        val binding: ItemMoreBinding
    ): RecyclerView.ViewHolder(binding.root)
}
