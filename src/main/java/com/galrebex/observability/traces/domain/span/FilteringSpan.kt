/*
 * Adapts a TracingSpan to the Span interface handed to traced code, forwarding attribute setters
 * and exposing the same span as a parent through asParent.
 */
package com.galrebex.observability.traces.domain.span

import tracing.TracingSpan
import text.transform.TextTransform

class FilteringSpan(
    private val span: TracingSpan,
    private val filterPersonalInformationUseCase: TextTransform,
) : Span {
    override fun setIntAttribute(key: String, value: Int) {
        span.setAttribute(key, value.toLong())
    }

    override fun setStringAttribute(key: String, value: String) {
        span.setAttribute(key, value)
    }

    override fun asParent(): ParentSpan = ParentSpan(span)

    override fun setBooleanAttribute(key: String, value: Boolean) {
        span.setAttribute(key, value)
    }

    override fun setLongAttribute(key: String, value: Long) {
        span.setAttribute(key, value)
    }

    /**
     * Log text is redacted before it becomes a span event, while attribute values are stored
     * unfiltered.
     */
    override fun log(message: String) {
        span.addEvent(filterPersonalInformationUseCase(message))
    }
}
