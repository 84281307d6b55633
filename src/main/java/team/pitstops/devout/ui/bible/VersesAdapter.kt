/*
 * Shows each verse string as a list row with its 1-based number beside it. onBindViewHolder first
 * writes the verse behind tab padding so the text does not overlap the number. Once the number
 * view has been laid out, it swaps that padding for a leading-margin span as wide as the number
 * view. Only the first line is indented, so wrapped lines run back to the left edge under the
 * number.
 */
package team.pitstops.devout.ui.bible

import android.text.Spannable
import android.text.SpannableString
import android.text.style.LeadingMarginSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.skydoves.bindables.binding
import team.pitstops.devout.R
import team.pitstops.devout.databinding.ItemBibleVerseBinding

@Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
class VersesAdapter(
    private val verses: List<String>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = verses.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = parent.binding<ItemBibleVerseBinding>(R.layout.item_bible_verse)
        return VerseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever returns a VerseViewHolder, so this cast holds for every
        // holder this adapter receives.
        holder as VerseViewHolder
        val binding = holder.binding

        // padding for num view
        val verseNumberSpacing = "\t\t\t"
        // The tabs only bridge the moment before layout, while the number view's real width is
        // still unknown.
        val versePadded = verseNumberSpacing + verses[position]

        binding.verseTextView.text = versePadded
        // position is 0-based, so the verse at index 0 is numbered "1".
        binding.verseNumberView.text = "${position + 1}"


        // A new listener is added on every bind and removes itself on its first call, so each bind
        // reflows the text at most once.
        binding.verseNumberView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int,
                oldTop: Int, oldRight: Int, oldBottom: Int
        ) {
            v!!.removeOnLayoutChangeListener(this)

            // The first-line margin equals the measured number width and the rest-line margin is
            // 0, so a width of 40px indents only line one by 40px.
            val indentSpan = LeadingMarginSpan.Standard(binding.verseNumberView.width, 0)
            val trimmed = versePadded.trimStart() // remove the leading white space from the view text
            val spannableString = SpannableString(trimmed)
            spannableString.setSpan(
                indentSpan,
                0,
                spannableString.length,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            binding.verseTextView.setText(
                spannableString,
                TextView.BufferType.SPANNABLE
            )
        }
        })
    }

    class VerseViewHolder(val binding: ItemBibleVerseBinding) : RecyclerView.ViewHolder(binding.root) {
    }
}
