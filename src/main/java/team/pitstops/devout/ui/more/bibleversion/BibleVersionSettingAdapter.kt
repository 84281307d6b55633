/*
 * Shows a fixed list of Bible versions as a single-choice list and tracks the chosen one in
 * selectedVersion, which starts at the default passed in. When a row is bound, it is marked
 * checked if its item equals selectedVersion, and its title and description are filled from
 * resource ids on the item. A tap on a row, throttled to 500 ms, moves the selection and notifies
 * the delegate. It then rebinds the old and new rows so that only one row shows as checked.
 */
package team.pitstops.devout.ui.more.bibleversion

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.skydoves.bindables.binding
import team.pitstops.devout.R
import team.pitstops.devout.databinding.ItemBibleVersionSettingBinding
import team.pitstops.devout.extensions.ThrottledOnClickListener
import team.pitstops.devout.models.BibleType

class BibleVersionSettingAdapter(private val delegate: Delegate, defaultVersion: BibleType, private val versions: List<BibleType>) :
    RecyclerView.Adapter<BibleVersionSettingAdapter.ViewHolder>() {
    class ViewHolder(val binding: ItemBibleVersionSettingBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Written only by the row click handler. Rows compare against it during bind, and the fragment
     * reads it when saving.
     */
    var selectedVersion: BibleType = defaultVersion

    interface Delegate {
        fun onVersionSelected(bibleType: BibleType)
    }

    override fun getItemCount(): Int = versions.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // If the position is outside the list, the row is left as it was instead of failing.
        versions.getOrNull(position)?.let { item ->
            with(holder.binding) {
                checked = item == selectedVersion
                optTitle = root.resources.getString(item.title)
                optDesc = root.resources.getString(item.desc)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val holder = ViewHolder(parent.binding(R.layout.item_bible_version_setting))

        holder.binding.root.setOnClickListener(object : ThrottledOnClickListener(
            throttleInMillis = 500L
        ) {
            override fun onThrottledClick(v: View) {
                // NO_POSITION means the holder is no longer laid out, so the tap is ignored.
                // Tapping the row that is already selected also does nothing.
                holder.adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let { adapterPosition ->
                    versions[adapterPosition].takeIf { it != selectedVersion }?.let { item ->
                        val previousSelected = selectedVersion
                        // This is set before the delegate call and before the notify calls, so the
                        // rebound rows and the delegate see the new value.
                        this@BibleVersionSettingAdapter.selectedVersion = item

                        delegate.onVersionSelected(bibleType = this@BibleVersionSettingAdapter.selectedVersion)

                        // The value is -1 when the initial default is not in the versions list,
                        // for example when the stored version is missing from a shorter list. In
                        // that case only the tapped row is refreshed.
                        val previousSelectedIndex = versions.indexOfFirst { it == previousSelected }.takeIf { it != -1 }
                        previousSelectedIndex?.let { notifyItemChanged(it) }
                        notifyItemChanged(adapterPosition)
                    }
                }
            }
        })

        return holder
    }
}
