/*
 * Shows every DesignTheme value as a selectable row and keeps one choice in selectedTheme, which
 * starts at the theme passed in. A click handler is attached once per holder in
 * onCreateViewHolder. It moves the selection and rebinds the old and new rows. onBindViewHolder
 * then sets each row's checked state by comparing its theme with selectedTheme. The adapter stores
 * nothing itself; a caller reads selectedTheme when it wants the choice.
 */
package team.pitstops.devout.ui.more.designtheme

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.skydoves.bindables.binding
import team.pitstops.devout.R
import team.pitstops.devout.databinding.ItemDesignThemeSettingBinding
import team.pitstops.devout.extensions.ThrottledOnClickListener
import team.pitstops.devout.models.DesignTheme

class DesignThemeSettingAdapter(
    currentTheme: DesignTheme,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Rows follow enum declaration order, so a row's position equals its theme's ordinal, which
     * the when blocks below rely on.
     */
    private val themes = DesignTheme.values().toList()
    var selectedTheme: DesignTheme = currentTheme

    override fun getItemCount(): Int = themes.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ViewHolder).run {
            val theme = themes.getOrNull(position) ?: return
            binding.run {
                checked = selectedTheme == theme
                // Only ordinals 0 and 1 have title and description strings; binding a theme with
                // any higher ordinal throws here.
                title = when (theme.ordinal) {
                    0 -> binding.root.context.getString(R.string.design_theme_option_01_title)
                    1 -> binding.root.context.getString(R.string.design_theme_option_02_title)
                    else -> throw NoWhenBranchMatchedException()
                }
                description = when (theme.ordinal) {
                    0 -> binding.root.context.getString(R.string.design_theme_option_01_desc)
                    1 -> binding.root.context.getString(R.string.design_theme_option_02_desc)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ItemDesignThemeSettingBinding = parent.binding(R.layout.item_design_theme_setting)

        val viewHolder = ViewHolder(binding)
        binding.root.setOnClickListener(object : ThrottledOnClickListener(500L) {
            override fun onThrottledClick(v: View) {
                // NO_POSITION comes back when the holder is no longer tied to an adapter item, for
                // example while it is being removed, so the tap is ignored.
                val position = viewHolder.absoluteAdapterPosition
                if (position == RecyclerView.NO_POSITION) {
                    return
                }

                val newSelected = themes[position]
                val current = selectedTheme
                if (newSelected != current) {
                    selectedTheme = newSelected
                    // The old and new rows are both rebound so one loses its check and the other
                    // gains it: with row 0 selected, tapping row 1 sets selectedTheme to themes[1]
                    // and refreshes rows 0 and 1. Tapping the row already selected changes
                    // nothing.
                    themes.indexOf(current).let { if (it >= 0) notifyItemChanged(it) }
                    notifyItemChanged(position)
                }
            }
        })
        return viewHolder
    }

    class ViewHolder(val binding: ItemDesignThemeSettingBinding) : RecyclerView.ViewHolder(binding.root)
}
