package lt.talnetor.spanner

import android.graphics.drawable.Drawable

/**
 * A [Span] whose builder makes an [android.text.style.ImageSpan] of the drawable.
 */
class ImageSpan(drawable: Drawable, verticalAlignment: Int) : Span(object : SpanBuilder {
    override fun build() = android.text.style.ImageSpan(drawable, verticalAlignment)
})
