/*
 * Produces a QuoteSpan with the platform's default stripe color, width and gap.
 */
package lt.talnetor.spanner

import android.text.style.QuoteSpan

class QuoteSpanBuilder : SpanBuilder {
    override fun build() = QuoteSpan()
}
