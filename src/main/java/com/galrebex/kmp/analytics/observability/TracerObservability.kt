/*
 * Adapts the app's span interface to OpenTelemetry. startSpan builds and starts a tracer span with
 * the given attributes, then returns a wrapper that forwards attribute, status and end calls to
 * that span. The wrapper keeps no state of its own, so the caller must call end for the span to
 * finish.
 */
package com.galrebex.kmp.analytics.observability

import io.opentelemetry.api.trace.StatusCode
import io.opentelemetry.api.trace.Tracer

/** [Observability] over an OpenTelemetry tracer: each span is a tracer span. */
class TracerObservability(private val tracer: Tracer) : Observability {
    override fun startSpan(name: String, attributes: Map<String, String>): Observability.Span {
        // The attributes are set on the builder before startSpan, so they are on the span from its
        // start.
        val span = tracer.spanBuilder(name)
            .apply { attributes.forEach { (key, value) -> setAttribute(key, value) } }
            .startSpan()
        return object : Observability.Span {
            override fun setAttribute(key: String, value: String) {
                span.setAttribute(key, value)
            }

            override fun setStatus(status: Observability.Span.Status) {
                // The exhaustive when maps each app status to the matching OpenTelemetry
                // StatusCode, one to one.
                span.setStatus(
                    when (status) {
                        Observability.Span.Status.Unset -> StatusCode.UNSET
                        Observability.Span.Status.OK -> StatusCode.OK
                        Observability.Span.Status.Error -> StatusCode.ERROR
                    },
                )
            }

            override fun end() = span.end()
        }
    }
}
