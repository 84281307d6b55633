/*
 * Shows one thumbnail for every VerseCardResource value and keeps exactly one of them marked as
 * selected, starting from the resource passed in. Full binds take the selected state from
 * selectedIndex. A click moves that index, rebinds the old and new rows with a SelectPayLoad that
 * updates only their selected flag, then reports the new resource to the Delegate.
 */
package team.pitstops.devout.ui.share

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.skydoves.bindables.binding
import team.pitstops.devout.R
import team.pitstops.devout.databinding.ItemCardIllustThumbnailBinding

class IllustThumbnailAdapter(
  initCardResource: VerseCardResource,
  private val delegate: Delegate
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  private val cardItems = VerseCardResource.values().map { VerseCardResItem(it) }
  /**
   * If initCardResource is not in the list, indexOfFirst gives -1, which takeIf rejects, so the
   * first card starts selected.
   */
  private var selectedIndex = cardItems.indexOfFirst { it.resource == initCardResource }.takeIf { it >= 0 } ?: 0

  override fun getItemCount(): Int = cardItems.size

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    holder as ViewHolder
    // The selected state comes from selectedIndex rather than the item's own selected field.
    holder.binding.selected = selectedIndex == position
    holder.binding.cardResItem = cardItems[position]
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    val binding = parent.binding<ItemCardIllustThumbnailBinding>(R.layout.item_card_illust_thumbnail)
    val holder = ViewHolder(binding)
    binding.root.setOnClickListener {
      val index = holder.adapterPosition
      // NO_POSITION means the row is no longer bound to a position. A click on the card that is
      // already selected changes nothing and fires no callback.
      if (index != RecyclerView.NO_POSITION && index != selectedIndex) {
        val previousIndex = selectedIndex
        selectedIndex = index
        cardItems[previousIndex].selected = false
        // Passing a payload sends the rebind to the three-argument onBindViewHolder below, which
        // only toggles the flag instead of rebinding the whole row.
        notifyItemChanged(previousIndex, SelectPayLoad(false))
        cardItems[selectedIndex].selected = true
        notifyItemChanged(selectedIndex, SelectPayLoad(true))
        delegate.onCardResourceSelected(cardItems[index].resource)
      }
    }
    return holder
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
    holder as ViewHolder
    if (payloads.isEmpty()) {
      // With no payloads, super falls back to the two-argument onBindViewHolder for a full bind.
      super.onBindViewHolder(holder, position, payloads)
    } else {
      payloads.forEach {
        if (it is SelectPayLoad) {
          holder.binding.selected = it.selected
        }
      }
    }
  }

  class ViewHolder(val binding: ItemCardIllustThumbnailBinding) : RecyclerView.ViewHolder(binding.root)

  interface Delegate {
    fun onCardResourceSelected(cardRes: VerseCardResource)
  }

  class SelectPayLoad(val selected: Boolean)
}
