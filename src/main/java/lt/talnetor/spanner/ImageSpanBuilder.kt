/*
 * Every build call throws a RuntimeException, because the class holds no drawable or bitmap to
 * build from.
 */
package lt.talnetor.spanner

class ImageSpanBuilder : SpanBuilder {
    override fun build() = throw RuntimeException("drawable or bitmap must be not null")
}
