/*
 * Builds clickable spans that pass clicks on to an optional View.OnClickListener; build always
 * passes null, so the span it makes ignores clicks.
 */
package lt.talnetor.spanner

import android.text.style.ClickableSpan
import android.view.View

class ClickSpanBuilder : SpanBuilder {

    override fun build() = EasyClickableSpan(null)

    class EasyClickableSpan(val clickListener: View.OnClickListener?) : ClickableSpan() {
        // Forwards to clickListener, if one is set.
        override fun onClick(widget: View) {
            clickListener?.onClick(widget)
        }
    }
}
