/*
 * Passes span start and end events to a span processor that is fetched again on every call, so
 * whether spans are processed can change between calls. When the fetch returns null, the event is
 * only logged. Before a start is passed on, the span gets the allowed global analytics parameters
 * and the selected environment name as attributes. Both callbacks block the calling thread with
 * runBlocking while the suspending lookups run.
 */
package com.galrebex.observability.traces.data.span

import tracing.TracingSpan
import analytics.globals.parameterNames
import com.galrebex.environment.domain.usecases.GetSelectedEnvironmentUseCase
import com.galrebex.observability.traces.data.usecases.GetSpanProcessorUse
import io.opentelemetry.context.Context
import io.opentelemetry.sdk.trace.ReadWriteSpan
import io.opentelemetry.sdk.trace.ReadableSpan
import kotlinx.coroutines.runBlocking
import logging.Logger as Logger2

/**
 * Implementation of [OnOffSpanProcessorWrapper] that is enabled/disabled by the span processor
 * provided by [getSpanProcessorUseCase].
 */
class OnOffSpanProcessorWrapperImpl(
    private val logger: Logger2,
    private val getAnalyticsGlobalParametersUseCase: suspend () -> Result<Map<String, String>>,
    private val getSpanProcessorUseCase: GetSpanProcessorUse,
    private val getSelectedEnvironmentUseCase: GetSelectedEnvironmentUseCase,
) : OnOffSpanProcessorWrapper {

    /**
     * Returning true makes the SDK call onStart for every span, even while processing is off.
     */
    override fun isStartRequired() = true

    override fun onStart(
        parentContext: Context,
        span: ReadWriteSpan,
    ) {
        runBlocking {
            val spanProcessor = getSpanProcessorUseCase.invoke()
            if (spanProcessor == null) {
                logger.debug(
                    message = "onStart: Span processing is disabled",
                    tag = "Export To Elastic",
                )
            } else {
                // Attributes are set before delegating, so the wrapped processor already sees them
                // in its own onStart.
                span.addAttributesFromGlobalParameters()
                span.addEnvironmentAttribute()
                logger.debug(
                    message = "Starting span: '{$span}', within context: '{$parentContext}'",
                    tag = "Export To Elastic",
                )
                spanProcessor.onStart(parentContext, span)
            }
        }
    }

    /**
     * If the lookup fails, no attributes are added and nothing is logged. The result is returned,
     * but onStart ignores it.
     */
    private suspend fun TracingSpan.addAttributesFromGlobalParameters(): Result<Map<String, String>> {
        val result = getAnalyticsGlobalParametersUseCase()
        if (result.isSuccess) {
            val globalParameters = result.getOrThrow()
            globalParameters
                .asSequence()
                .filter(::isAllowedAttribute)
                .forEach { (key, value) -> setAttribute(key, value) }
        }
        return result
    }

    override fun isEndRequired() = true

    private fun TracingSpan.addEnvironmentAttribute(): TracingSpan {
        return setAttribute("app.environment.name", getSelectedEnvironmentUseCase().name)
    }

    override fun onEnd(span: ReadableSpan) {
        runBlocking {
            // The processor is fetched again here. A span started while processing was on may end
            // while it is off, and then never reaches onEnd.
            val spanProcessor = getSpanProcessorUseCase.invoke()
            if (spanProcessor != null) {
                logger.debug(
                    message = "Ending span: {$span}",
                    tag = "Export To Elastic",
                )
                spanProcessor.onEnd(span)
            } else {
                logger.debug(
                    message = "onEnd: Span processing is disabled",
                    tag = "Export To Elastic",
                )
            }
        }
    }

    /**
     * Only keys listed in parameterNames pass, so any other global parameter is left off the span.
     */
    private fun isAllowedAttribute(entry: Map.Entry<String, String>): Boolean {
        return parameterNames.contains(entry.key)
    }

    companion object
}
