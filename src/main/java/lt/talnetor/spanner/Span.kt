/*
 * Holds the SpanBuilder whose build call creates the span object when a range is styled.
 */
package lt.talnetor.spanner

open class Span (val builder: SpanBuilder)
