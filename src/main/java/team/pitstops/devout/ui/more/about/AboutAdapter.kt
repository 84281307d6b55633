/*
 * Renders a fixed list of strings as rows and passes each tap to a delegate with both the row
 * index and its string. Each holder gets its click listener once, at creation, and reads its
 * position only when tapped.
 */
package team.pitstops.devout.ui.more.about

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.skydoves.bindables.binding
import team.pitstops.devout.R
import team.pitstops.devout.databinding.ItemAboutBinding
import team.pitstops.devout.extensions.ThrottledOnClickListener

class AboutAdapter(
  private val items: List<String>,
  private val delegate: Delegate
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  interface Delegate {
    fun onItemClick(index: Int, title: String)
  }

  /** ====================================================================================================================
   * middle section
   */
  override fun getItemCount(): Int {
    return items.size
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    (holder as AboutViewHolder).binding.apply {
      content = items[position]
      // Applies the new content now instead of on the next frame, so a recycled row never briefly
      // shows its old text.
      executePendingBindings()
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val binding: ItemAboutBinding = parent.binding(R.layout.item_about, attachToParent = false)
    val holder = AboutViewHolder(binding = binding)

    binding.root.setOnClickListener(object : ThrottledOnClickListener(500) {
      override fun onThrottledClick(v: View) {
        // The position is read at tap time rather than captured at bind, so a recycled holder
        // reports the row it currently shows. NO_POSITION, which occurs while a holder is being
        // removed or not yet laid out, is ignored so that items[position] is never indexed with
        // -1.
        val position = holder.bindingAdapterPosition
        if(position != RecyclerView.NO_POSITION) {
          delegate.onItemClick(position, items[position])
        }
      }
    })
    return holder
  }

  /** ====================================================================================================================
   * static section
   */
  class AboutViewHolder(val binding: ItemAboutBinding): RecyclerView.ViewHolder(binding.root)
}
