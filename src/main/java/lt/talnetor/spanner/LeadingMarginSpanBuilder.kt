/*
 * Produces a standard LeadingMarginSpan whose indent is zero pixels on every line.
 */
package lt.talnetor.spanner

import android.text.style.LeadingMarginSpan

class LeadingMarginSpanBuilder : SpanBuilder {
    override fun build() = LeadingMarginSpan.Standard(0)
}
