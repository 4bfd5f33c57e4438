/*
 * Runs blocks inside spans and chains successive runs: each span created becomes the parent of the
 * span of the next call on the same instance.
 */
package com.galrebex.observability.traces.data.usecases

import com.galrebex.observability.traces.domain.span.AttributeValue
import com.galrebex.observability.traces.domain.span.ParentSpan
import com.galrebex.observability.traces.domain.span.Span
import com.galrebex.observability.traces.domain.span.withSpan
import tracing3.SpanRunner

internal class WithSpanUseCaseImpl : SpanRunner {
    /**
     * Null before the first run, so that first span gets no parent from this instance.
     */
    private var parentSpan: ParentSpan? = null
    private var activeSpan: ParentSpan? = null

    override suspend fun <T> invoke(
        spanName: String,
        spanAttributes: Map<String, AttributeValue>,
        spanCluster: String?,
        isSampled: Boolean,
        isOpenEnded: Boolean,
        block: suspend (Span) -> T
    ): T {
        val result = withSpan(
            spanName = spanName,
            spanAttributes = spanAttributes,
            parentSpan = this.parentSpan,
            spanCluster = spanCluster,
            isSampled = isSampled,
            isOpenEnded = isOpenEnded
        ) {
            // Captured inside the block because withSpan returns only the block's result, not the
            // span.
            activeSpan = it.asParent()
            block(it)
        }
        // The span of this run becomes the parent of the next one
        this.parentSpan = activeSpan
        // If block throws, this is never reached and parentSpan keeps its earlier value.
        return result
    }
}
