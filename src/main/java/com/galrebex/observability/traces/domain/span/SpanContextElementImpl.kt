/*
 * Keeps a coroutine context that holds the most recently attached span, since each attach adds an
 * OtelContextElement under the same key and so replaces the previous one; before any attach,
 * otelContext is the root context.
 */
package com.galrebex.observability.traces.domain.span

import io.opentelemetry.context.Context
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import tracing.TracingSpan

class SpanContextElementImpl : SpanContextElement {
    @Volatile
    private var context: CoroutineContext = EmptyCoroutineContext
    override val coroutineContext: CoroutineContext
        get() = context

    @Synchronized
    override fun attachSpan(span: TracingSpan) {
        context += span.toCoroutineContext()
    }

    override val otelContext: Context
        get() = context.otelContextOf()
}
