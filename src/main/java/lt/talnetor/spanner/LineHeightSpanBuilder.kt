/*
 * Produces a standard LineHeightSpan that asks for a line height of zero pixels.
 */
package lt.talnetor.spanner

import android.text.style.LineHeightSpan
import androidx.annotation.RequiresApi

@RequiresApi
class LineHeightSpanBuilder : SpanBuilder {
    override fun build() = LineHeightSpan.Standard(0)
}
