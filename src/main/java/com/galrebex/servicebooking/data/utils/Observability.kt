/*
 * Wraps a suspending Result-returning block in a named tracing span, then records a child span
 * titled success or failure, with the exception message as a Cause attribute when the block
 * failed. The outer span's parent handle is captured inside the block so the outcome span can be
 * attached beneath it after the first span call returns. Flow-closing events are recorded as empty
 * spans named after the screen.
 */
package com.galrebex.servicebooking.data.utils

import com.galrebex.observability.traces.domain.span.AttributeValue
import com.galrebex.observability.traces.domain.span.ParentSpan
import com.galrebex.observability.traces.domain.span.Span
import com.galrebex.observability.traces.domain.span.toAttributeValue
import com.galrebex.observability.traces.domain.span.withSpan

object Observability {
    suspend fun <T : Result<*>> observabilityWrapper(
        spanName: String,
        spanAttributes: Map<String, AttributeValue> = emptyMap(),
        block: suspend (Span) -> T,
    ): T {
        // ParentSpan of the whole block, so the success/failure span is attached as its child
        var parentSpan: ParentSpan? = null
        val result =
            withSpan(
                spanName = "DSB - $spanName",
                spanAttributes = spanAttributes,
            ) { span ->
                parentSpan = span.asParent()
                block(span)
            }

        // A failed Result whose exception has no message adds no Cause attribute.
        val failureAttributeValue: String? = result.exceptionOrNull()?.message
        val spanListAndTitle =
            if (result.isSuccess) {
                "DSB Success"
            } else {
                "DSB Failure"
            }
        val prepareAttributesMap: Map<String, AttributeValue> =
            if (failureAttributeValue == null) {
                emptyMap()
            } else {
                mapOf("Cause" to failureAttributeValue.toAttributeValue())
            }
        withSpan(
            parentSpan = parentSpan,
            spanName = spanListAndTitle,
            spanAttributes = prepareAttributesMap,
        ) { }

        return result
    }

    suspend fun observeFlowClosing(screen: String) {
        withSpan(
            spanName = "DSB flow closed at $screen",
        ) { }
    }
}
