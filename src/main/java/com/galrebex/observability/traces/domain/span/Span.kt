/*
 * Span operations exposed to traced blocks: typed attribute setters, logging, and conversion to a
 * ParentSpan for starting child spans.
 */
package com.galrebex.observability.traces.domain.span

interface Span {
    fun setIntAttribute(key: String, value: Int)
    fun setBooleanAttribute(key: String, value: Boolean)
    fun setLongAttribute(key: String, value: Long)

    fun setStringAttribute(key: String, value: String)

    fun asParent(): ParentSpan

    /**
     * Adds a log message to the span.
     */
    fun log(message: String)
}
