/*
 * Process-wide map from cluster name to one shared SpanContextElement, created on first request.
 */
package com.galrebex.observability.traces.domain.span

object SpanContextRegistry {
    private val registry = mutableMapOf<String, SpanContextElement>()
    @Synchronized
    fun getOrCreate(name: String) = registry.getOrPut(name) {
        SpanContextElementImpl()
    }
}
