/*
 * Closed set of typed span attribute values; startSpan maps each variant onto the matching
 * setAttribute overload.
 */
package com.galrebex.observability.traces.domain.span

sealed class AttributeValue {
    class LongValue(val value: Long) : AttributeValue()
    class DoubleValue(val value: Double) : AttributeValue()
    class BooleanValue(val value: Boolean) : AttributeValue()
    class StringValue(val value: String) : AttributeValue()
}
