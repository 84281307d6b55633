/*
 * Keeps an edit field that draws a dashed line under each line of text and can show a "typed/max"
 * character counter in its bottom-right corner. Styling comes from the LineEditText XML
 * attributes, which the init block reads once. It also comes from the public properties, whose
 * setters request a new layout. onDraw rebuilds the line paint from those properties on every
 * pass, then paints the lines and the counter before the normal text.
 */
package team.pitstops.devout.ui.custom

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Rect
import android.text.InputFilter
import android.text.TextPaint
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.annotation.Px
import androidx.appcompat.widget.AppCompatEditText
import team.pitstops.devout.R
import team.pitstops.devout.extensions.dpToPx

class LineEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : AppCompatEditText(context, attrs, androidx.appcompat.R.attr.editTextStyle) {

    private val lineBounds = Rect()
    private val linePaint = Paint()
    private val counterPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)

    @ColorInt
    var lineColor: Int = Color.BLACK
        set(value) {
            // Each styling setter stores the value and requests layout so the change shows on the
            // next pass.
            field = value
            requestLayout()
        }

    @Px
    var strokeWidth: Float = context.dpToPx(1f)
        set(value) {
            field = value
            requestLayout()
        }

    @Px
    var baseLineAdded: Float = context.dpToPx(8f)
        set(value) {
            field = value
            requestLayout()
        }

    var lineStyle = 0
        set(value) {
            field = value
            requestLayout()
        }

    /**
     * Only filters already on the field when this is set are read, so a length filter added later
     * is not picked up.
     */
    var counterEnabled = false
        set(value) {
            field = value
            // Picks up the max length from any length filter already set on the field
            filters.forEach {
                if (it is InputFilter.LengthFilter) {
                    maxLength = it.max
                }
            }
            requestLayout()
        }

    /**
     * Stays -1 unless a LengthFilter was found; any value of 0 or less keeps the counter from
     * being drawn.
     */
    var maxLength = -1

    @Px
    var counterTextSize: Float = context.dpToPx(12f)
        set(value) {
            field = value
            requestLayout()
        }

    @ColorInt
    var counterTextColor: Int = Color.BLACK

    @Px
    var bottomPadding: Float = context.dpToPx(8f)
        set(value) {
            field = value
            requestLayout()
        }

    override fun onDraw(canvas: Canvas?) {
        val count = lineCount
        val bounds = lineBounds
        with(linePaint) {
            // Maps the fillStyle attribute: 1 is stroke, 2 is fill and stroke, and any other value
            // falls back to fill.
            style = when (lineStyle) {
                1 -> Paint.Style.STROKE
                2 -> Paint.Style.FILL_AND_STROKE
                else -> Paint.Style.FILL
            }
            this.strokeWidth = this@LineEditText.strokeWidth
            color = lineColor
            // Dashes are 4dp long with 4dp gaps, starting at phase 0.
            pathEffect = DashPathEffect(
                floatArrayOf(
                    context.dpToPx(4f),
                    context.dpToPx(4f)
                ),
                0f
            )
        }

        // getLineBounds returns the first line's baseline and fills bounds with its horizontal
        // extent. Later lines are spaced by lineHeight: with baseline 40, lineHeight 20 and
        // baseLineAdded 8 px, lines fall at y 48, 68, 88.
        var baseline = getLineBounds(0, bounds)
        for (i in 0 until count) {
            canvas!!.drawLine(
                bounds.left.toFloat(),
                baseline + baseLineAdded,
                bounds.right.toFloat(),
                baseline + baseLineAdded,
                linePaint
            )
            baseline += lineHeight
        }

        if (counterEnabled && maxLength > 0) {
            // Adding the scroll offsets pins the counter to the visible bottom-right corner while
            // the text scrolls.
            val xPos = scrollX + width - paddingRight
            val yPos = scrollY + height - paddingBottom

            counterPaint.textSize = counterTextSize
            counterPaint.typeface = typeface
            val fontMetrics = counterPaint.fontMetrics
            // Ascent is negative, so an ascent of -11 and descent of 3 give an offset of 8.
            val yOffset = -fontMetrics.ascent - fontMetrics.descent
            counterPaint.color = counterTextColor
            val counterText = "${length()}/${maxLength}"
            // Subtracting the measured width right-aligns the counter against the right padding
            // edge.
            val measuredWidth = counterPaint.measureText(counterText)
            canvas?.drawText(
                counterText, xPos - measuredWidth, yPos + bottomPadding + yOffset, counterPaint
            )
        }

        // Drawing the lines and counter first leaves the typed text painted on top of them.
        super.onDraw(canvas)
    }

    init {
        // The TypedArray is recycled in finally even if reading an attribute throws.
        context.obtainStyledAttributes(attrs, R.styleable.LineEditText, 0, 0).also { a ->
            try {
                setTypeArray(a)
            } finally {
                a.recycle()
            }
        }
    }

    private fun setTypeArray(a: TypedArray) {
        // Defaults match the property initialisers; each assignment runs its setter, so
        // counterEnabled also scans the filters here.
        lineStyle = a.getInt(R.styleable.LineEditText_fillStyle, 0)
        lineColor = a.getColor(R.styleable.LineEditText_lineColor, Color.BLACK)
        strokeWidth = a.getDimension(R.styleable.LineEditText_lineWidth, context.dpToPx(1f))
        baseLineAdded = a.getDimension(R.styleable.LineEditText_baseLineAdded, context.dpToPx(8f))
        counterEnabled = a.getBoolean(R.styleable.LineEditText_counterEnabled, false)
        counterTextSize = a.getDimension(R.styleable.LineEditText_counterTextSize, context.dpToPx(12f))
        counterTextColor = a.getColor(R.styleable.LineEditText_counterTextColor, Color.BLACK)
        bottomPadding = a.getDimension(R.styleable.LineEditText_bottomPadding, context.dpToPx(8f))
    }
}
