package lt.talnetor.spanner

/**
 * Makes the android.text.style span that a [Span] puts on its range.
 */
interface SpanBuilder {
    fun build(): Any
}
