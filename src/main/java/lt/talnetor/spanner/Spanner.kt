/*
 * Extends SpannableStringBuilder, starting from empty text, with chainable appendText and
 * appendImage calls, and overrides its editing methods so they return this same builder. Most of
 * the overrides ignore a null character sequence instead of passing it to the superclass. The
 * range append and delete pass their arguments straight through. An image is stored as a one-space
 * placeholder that carries the span its builder creates.
 */
package lt.talnetor.spanner

import android.text.SpannableStringBuilder

class Spanner : SpannableStringBuilder("") {

    /**
     * Returns Spanner rather than SpannableStringBuilder, so a chain can still call appendImage
     * afterwards.
     */
    fun appendText(text: CharSequence?): Spanner {
        if (text != null) {
            super.append(text)
        }
        return this
    }

    fun appendImage(span: ImageSpan): Spanner {
        // Example: with 5 characters already present, start is 5 and end becomes 6, so the span
        // covers only the new space.
        val start = super.length
        // a single space carries the image span
        super.append(" ")
        val end = super.length
        // The build call creates a new span object for this range.
        setSpan(span.builder.build(), start, end, 0)
        return this
    }

    override fun append(text: CharSequence?): SpannableStringBuilder {
        if (text != null) {
            super.append(text)
        }
        return this
    }

    override fun delete(start: Int, end: Int): SpannableStringBuilder {
        super.delete(start, end)
        return this
    }

    /**
     * A null tb is skipped, but a non-null one still needs where to lie within 0..length, or the
     * superclass throws.
     */
    override fun insert(where: Int, tb: CharSequence?): SpannableStringBuilder {
        if (tb != null) {
            super.insert(where, tb)
        }
        return this
    }

    override fun replace(start: Int, end: Int, tb: CharSequence?): SpannableStringBuilder {
        if (tb != null) {
            super.replace(start, end, tb)
        }
        return this
    }

    override fun replace(
        start: Int,
        end: Int,
        tb: CharSequence?,
        tbstart: Int,
        tbend: Int
    ): SpannableStringBuilder {
        if (tb != null) {
            super.replace(start, end, tb, tbstart, tbend)
        }
        return this
    }

    override fun append(text: CharSequence?, start: Int, end: Int): SpannableStringBuilder {
        super.append(text, start, end)
        return this
    }

    override fun append(text: Char): SpannableStringBuilder {
        super.append(text)
        return this
    }

    override fun append(
        text: CharSequence?,
        what: Any?,
        flags: Int
    ): SpannableStringBuilder {
        if (text != null) {
            super.append(text, what, flags)
        }
        return this
    }
}
