package lt.talnetor.spanner

import android.text.style.ClickableSpan
import android.view.View

class ClickSpanBuilder : SpanBuilder {

    override fun build() = EasyClickableSpan(null)

    class EasyClickableSpan(val clickListener: View.OnClickListener?) : ClickableSpan() {
        // Forwards to clickListener, which must be non-null when a click arrives.
        override fun onClick(widget: View) {
            clickListener!!.onClick(widget)
        }
    }
}
