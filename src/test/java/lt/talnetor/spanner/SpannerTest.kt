/*
 * Checks that text and an image append in order, and that the image span keeps its drawable and
 * alignment.
 */
package lt.talnetor.spanner

import android.graphics.drawable.ColorDrawable
import android.text.style.DynamicDrawableSpan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SpannerTest {

    @Test
    fun textAndImageSpanStandTogether() {
        val drawable = ColorDrawable(0xff336699.toInt())
        // The null append adds nothing.
        val spanner = Spanner()
            .appendText("Write here")
            .appendText(null)
            .appendText("... ")
            .appendImage(Spans.image(drawable, DynamicDrawableSpan.ALIGN_BOTTOM))

        // 10 chars for Write here, none for the null, 4 for the dots and space, then one char
        // under the image: 15 in all.
        assertEquals("Write here...  ", spanner.toString())
        val spans = spanner.getSpans(0, spanner.length, android.text.style.ImageSpan::class.java)
        assertEquals(1, spans.size)
        assertEquals(14, spanner.getSpanStart(spans[0]))
        assertEquals(15, spanner.getSpanEnd(spans[0]))
        assertSame(drawable, spans[0].drawable)
        assertEquals(DynamicDrawableSpan.ALIGN_BOTTOM, spans[0].verticalAlignment)
    }
}
