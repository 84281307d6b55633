/*
 * Shows a list of emotions, highlights the selected one and reports taps to a delegate. A tap
 * stores the new selection, then calls notifySelectionChanged with the list, the previous choice
 * and the new position, and finally calls the delegate. Binding marks a row selected by comparing
 * its item with selectedEmotion.
 */
package team.pitstops.devout.ui.prayer.steps

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.skydoves.bindables.binding
import team.pitstops.devout.R
import team.pitstops.devout.databinding.ItemPrayerEmotionBinding
import team.pitstops.devout.extensions.getEmojiDrawable
import team.pitstops.devout.extensions.getTitle
import team.pitstops.devout.extensions.notifySelectionChanged
import team.pitstops.devout.models.Emotion

class EmotionAdapter(val items: List<Emotion>, val delegate: Delegate) : RecyclerView.Adapter<EmotionAdapter.ViewHolder>() {

    /**
     * This is null until the first tap, so no row starts highlighted. Assigning it directly does
     * not refresh any rows.
     */
    var selectedEmotion: Emotion? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.binding.let { b ->
        val emotion = items[position]
        b.setSelected(emotion == selectedEmotion)
        b.setEmotionDrawable(emotion.getEmojiDrawable(b.root.context))
        b.setTitle(emotion.getTitle(b.root.context))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val vh = ViewHolder(parent.binding(R.layout.item_prayer_emotion))
        vh.binding.root.setOnClickListener {
            // The position is read at tap time so it stays correct after items move. NO_POSITION
            // means the holder is detached, and the tap is ignored.
            val position = vh.adapterPosition
            if (position != RecyclerView.NO_POSITION) {
                // The old value is saved first so its row can be redrawn as unselected.
                val previous = selectedEmotion
                selectedEmotion = items[position]
                notifySelectionChanged(items, previous, position)
                delegate.onEmotionSelected(items[position])
            }
        }
        return vh
    }

    class ViewHolder(val binding: ItemPrayerEmotionBinding) : RecyclerView.ViewHolder(binding.root)

    interface Delegate {
        fun onEmotionSelected(emotion: Emotion)
    }
}
