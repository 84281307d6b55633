/*
 * Produces a StyleSpan with style zero, which is the value of Typeface.NORMAL.
 */
package lt.talnetor.spanner

import android.text.style.StyleSpan

class StyleSpanBuilder : SpanBuilder {
    override fun build() = StyleSpan(0)
}
