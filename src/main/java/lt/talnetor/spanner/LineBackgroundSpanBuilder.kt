/*
 * Produces a standard LineBackgroundSpan that paints line backgrounds with color int zero.
 */
package lt.talnetor.spanner

import android.text.style.LineBackgroundSpan
import androidx.annotation.RequiresApi

@RequiresApi
class LineBackgroundSpanBuilder : SpanBuilder {
    override fun build() = LineBackgroundSpan.Standard(0)
}
