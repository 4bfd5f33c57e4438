/*
 * Abstracts tracing: startSpan opens a named span with optional string attributes, and callers
 * then annotate it, set its status and end it.
 */
package com.galrebex.kmp.analytics.observability

interface Observability {
    fun startSpan(name: String, attributes: Map<String, String> = mapOf()): Span

    interface Span {
        fun setAttribute(key: String, value: String)

        fun setStatus(status: Status)

        fun end()

        enum class Status {
            Unset,
            OK,
            Error,
        }
    }
}
