/*
 * Produces an AbsoluteSizeSpan of size zero, with the size measured in pixels rather than dip.
 */
package lt.talnetor.spanner

import android.text.style.AbsoluteSizeSpan

class AbsoluteSizeSpanBuilder : SpanBuilder {
    override fun build() = AbsoluteSizeSpan(0, false)
}
