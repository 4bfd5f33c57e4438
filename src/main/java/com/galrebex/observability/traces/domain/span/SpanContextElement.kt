/*
 * A coroutine scope whose context tracks an attached span and exposes its OpenTelemetry context.
 */
package com.galrebex.observability.traces.domain.span

import io.opentelemetry.context.Context
import kotlinx.coroutines.CoroutineScope
import tracing.TracingSpan

interface SpanContextElement : CoroutineScope {
    fun attachSpan(span: TracingSpan)
    val otelContext: Context
}
