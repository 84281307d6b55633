/*
 * Produces a ForegroundColorSpan with color int zero, which is fully transparent.
 */
package lt.talnetor.spanner

import android.text.style.ForegroundColorSpan

class ColorSpanBuilder : SpanBuilder {
    override fun build() = ForegroundColorSpan(0)

    companion object
}
