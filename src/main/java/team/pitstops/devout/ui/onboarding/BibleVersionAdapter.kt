/*
 * Lists the Bible versions offered during onboarding and keeps one choice in selectedVersion,
 * which starts at the default passed in. A listener is set once per holder in onCreateViewHolder.
 * A tap updates the selection, reports it at once to the Delegate and rebinds the old and new
 * rows. onBindViewHolder then moves the checked state. Each row's title and description come from
 * string resources held on its BibleType.
 */
package team.pitstops.devout.ui.onboarding

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.skydoves.bindables.binding
import java.util.Locale
import team.pitstops.devout.R
import team.pitstops.devout.databinding.ItemBibleVersionBinding
import team.pitstops.devout.extensions.ThrottledOnClickListener
import team.pitstops.devout.extensions.deviceLanguage
import team.pitstops.devout.models.BibleType

class BibleVersionAdapter(
    private val delegate: Delegate,
    defaultBibleType: BibleType
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The hosting screen implements this. It hears of each change of selection, but never of a tap
     * on the row that is already selected.
     */
    interface Delegate {
        fun onVersionSelected(bibleType: BibleType)
    }

    /**
     * When the device language equals Korean, only KJV is offered. Otherwise the
     * default comes first: a KJV default gives KJV, NIV, ESV, and any other default gives NIV,
     * KJV, ESV.
     */
    private val versions: List<BibleType> = if (deviceLanguage() == Locale.KOREA.language) {
        listOf(BibleType.KJV)
    } else {
        if (defaultBibleType == BibleType.KJV) {
            listOf(BibleType.KJV, BibleType.NIV, BibleType.ESV)
        } else {
            listOf(BibleType.NIV, BibleType.KJV, BibleType.ESV)
        }
    }
    /**
     * This may hold a version that is not in versions, such as an NIV default on a Korean device
     * where only KJV is listed. In that case no row shows as checked until the user taps one.
     */
    var selectedVersion = defaultBibleType

    override fun getItemCount(): Int = versions.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).run {
            // An out-of-range position returns without touching the holder's bound values.
            versions.getOrNull(position)?.let { item ->
                binding.run {
                    setSelected(item == selectedVersion)
                    setOptTitle(root.resources.getString(item.title))
                    setOptDesc(root.resources.getString(item.desc))
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ItemBibleVersionBinding = parent.binding(R.layout.item_bible_version)

        val viewHolder = ViewHolder(binding)
        binding.root.setOnClickListener(object : ThrottledOnClickListener(500L) {
            override fun onThrottledClick(v: View) {
                // NO_POSITION means the holder has no current adapter item, so the tap is dropped.
                val position = viewHolder.absoluteAdapterPosition
                if (position == RecyclerView.NO_POSITION) {
                    return
                }

                val newSelected = versions[position]
                val current = selectedVersion
                if (newSelected != current) {
                    selectedVersion = newSelected

                    // onVersionSelected() 호출.
                    delegate.onVersionSelected(selectedVersion)

                    // indexOf returns -1 when the previous choice was never listed, as with the
                    // NIV default on a Korean device, so only the tapped row is refreshed.
                    versions.indexOf(current).let { if (it >= 0) notifyItemChanged(it) }
                    notifyItemChanged(position)
                }
            }
        })
        return viewHolder
    }

    class ViewHolder(val binding: ItemBibleVersionBinding) : RecyclerView.ViewHolder(binding.root)
}
