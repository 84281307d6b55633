package team.pitstops.devout.utils

import android.content.res.Resources
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import team.pitstops.devout.R
import team.pitstops.devout.models.BibleType

object TextUtils {

    /**
     * Builds the copyright information text as a [SpannableString] depending on the given [bibleType].
     */
    fun getBibleCopyrightSpannable(resources: Resources, bibleType: BibleType, onClick: () -> Unit): SpannableString? {
        when (bibleType) {
            BibleType.NIV -> {
                val text = resources.getText(R.string.text_niv_copyright)
                // The link starts two characters after the first period, skipping the period and a
                // space. For "Text. More info" the period is at 4, so the link covers "More info"
                // starting at 6. With no period, indexOf returns -1, so the span starts at 1.
                val linkStartIndex = (text.indexOf(".") + 2)
                val linkEndIndex = text.length
                return SpannableString(text).apply {
                    // Clicks only reach this span when the TextView uses a movement method such as
                    // LinkMovementMethod. EXCLUSIVE_EXCLUSIVE stops text inserted at either edge
                    // from joining the link.
                    setSpan(
                        object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                onClick.invoke()
                            }
                        },
                        linkStartIndex,
                        linkEndIndex,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            BibleType.ESV -> {
                val text = resources.getText(R.string.text_esv_copyright)
                val linkStartIndex = (text.indexOf(".") + 2)
                val linkEndIndex = text.length
                return SpannableString(text).apply {
                    setSpan(
                        object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                onClick.invoke()
                            }
                        },
                        linkStartIndex,
                        linkEndIndex,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
            else -> return null
        }
    }

}
