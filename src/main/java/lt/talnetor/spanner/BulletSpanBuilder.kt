/*
 * Produces a BulletSpan that uses the platform's default gap width and color.
 */
package lt.talnetor.spanner

import android.text.style.BulletSpan

class BulletSpanBuilder : SpanBuilder {
    override fun build() = BulletSpan()
}
