/*
 * Bridges OpenTelemetry and coroutine contexts: a keyed value is layered over the thread's current
 * context and carried as an OtelContextElement, and a lookup without one yields the root context.
 */
package com.galrebex.observability.traces.domain.span

import io.opentelemetry.context.Context
import io.opentelemetry.context.ImplicitContextKeyed
import kotlin.coroutines.CoroutineContext

fun ImplicitContextKeyed.toCoroutineContext(): CoroutineContext {
    val otelContext = Context.current().with(this)
    return OtelContextElement(otelContext)
}

fun CoroutineContext.otelContextOf(): Context {
    val element: OtelContextElement? = get(OtelContextElement.Key)
    return element?.otelContext ?: Context.root()
}
