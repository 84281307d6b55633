/*
 * Produces a standard AlignmentSpan that holds a null alignment.
 */
package lt.talnetor.spanner

import android.text.Layout
import android.text.style.AlignmentSpan

class AlignmentSpanBuilder : SpanBuilder {
    /**
     * The cast picks the Layout.Alignment constructor over the Parcel one.
     */
    override fun build() = AlignmentSpan.Standard(null as Layout.Alignment?)
}
