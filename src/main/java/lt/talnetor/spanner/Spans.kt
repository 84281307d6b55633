/*
 * Shortcut that builds an ImageSpan from a drawable and vertical alignment.
 */
package lt.talnetor.spanner

import android.graphics.drawable.Drawable

object Spans {
    fun image(drawable: Drawable, verticalAlignment: Int) = ImageSpan(drawable, verticalAlignment)
}
