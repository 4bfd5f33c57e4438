/*
 * Implements Observability on the OpenTelemetry API. startSpan picks a tracer by tracer type,
 * builds a client-kind span, lets the caller's config adjust the builder, and wraps the started
 * span so that personal information is filtered and ending it feeds a counter metric. withSpan
 * runs a suspend block inside that span's context and ends the span from the block's outcome.
 * logEvent emits a filtered log record whose severity and success attributes come from the event
 * type.
 */
package com.galrebex.observability.traces.data.otel

import attributemapping.AttributeFilter
import com.galrebex.observability.traces.domain.TracerType
import com.galrebex.observability.traces.domain.span.Span
import io.opentelemetry.api.common.AttributeKey
import io.opentelemetry.api.logs.Logger
import io.opentelemetry.api.logs.Severity
import io.opentelemetry.api.trace.SpanKind
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.withContext
import metrics.IncrementCounterMetricsUseCase
import observability.LogEventType
import observability.Observability
import observability.ObservabilityConfig
import privacy.FilterPersonalInformationUseCase
import traceattributes.AttributeValue

internal class OtelSdkObservability(
    private val getTracerUseCase: GetTracerUseCase,
    private val filterPersonalInformationUseCase: FilterPersonalInformationUseCase,
    private val vcaLogger: () -> Logger,
    private val incrementCounterMetricsUseCase: IncrementCounterMetricsUseCase,
) : Observability {

    /**
     * Fails fast on a blank name, and getOrThrow rethrows any error from the tracer lookup. The
     * same config lambda is captured for the end callback, so the counter sees the settings that
     * were applied to the builder.
     */
    override fun startSpan(
        name: String,
        tracerType: TracerType,
        config: (ObservabilityConfig) -> Unit
    ): Span {
        require(name.isNotBlank())
        val tracer = getTracerUseCase.execute(tracerType).getOrThrow()
        val spanBuilder = tracer.spanBuilder(name)
        spanBuilder.setSpanKind(SpanKind.CLIENT)
        config(SpanBuilderConfig(spanBuilder))
        return SpanImpl(
            span = spanBuilder.startSpan(),
            personalInformationFilter = filterPersonalInformationUseCase,
            endSpan = { endWithStatus(name, config, it) }
        )
    }


    /**
     * Reached through the span's end callback; it counts the ended span under its name, its config
     * and its final status.
     */
    private fun endWithStatus(
        name: String,
        config: (ObservabilityConfig) -> Unit,
        status: Span.Status
    ) {
        incrementCounterMetricsUseCase.increment(name, config, status)
    }

    override suspend fun <T> withSpan(
        name: String,
        tracerType: TracerType,
        config: (ObservabilityConfig) -> Unit,
        block: suspend (Span) -> T
    ): T {
        require(name.isNotBlank())
        val span = startSpan(name, tracerType, config)
        try {
            // Merging the span context into the current coroutine context carries it into the
            // block and into any code the block suspends into.
            val contextElement = coroutineContext + span.context.toCoroutineContext()
            return withContext(contextElement) {
                val result = block(span)
                // A block returning a Result ends the span according to that result
                if (result is Result<*>) {
                    result.onFailure { span.endWithFailure(it) }.onSuccess { span.end() }
                } else {
                    span.end()
                }
                result
            }
        } catch (failure: Throwable) {
            span.endWithFailure(failure)
            throw failure
        }
    }

    override fun logEvent(
        name: String,
        eventType: LogEventType,
        attributes: Map<String, AttributeValue>
    ) {
        val log = vcaLogger().logRecordBuilder()
        log.setBody(filterPersonalInformationUseCase(name))
        // Only the error event type maps to ERROR; every other type, success included, logs at
        // INFO.
        log.setSeverity(
            when (eventType) {
                is LogEventType.ErrorEventType -> Severity.ERROR
                else -> Severity.INFO
            }
        )
        log.setAllAttributes(
            AttributeFilter.filter(attributes, filterPersonalInformationUseCase::invoke)
        )
        // Error events record a filtered error_message and success=false, and success events
        // record success=true. Any other type adds no success attribute.
        when (eventType) {
            is LogEventType.ErrorEventType -> {
                log.setAttribute(AttributeKey.stringKey("error_message"), filterPersonalInformationUseCase(eventType.message))
                log.setAttribute(AttributeKey.booleanKey("success"), false)
            }

            is LogEventType.SuccessEventType ->
                log.setAttribute(AttributeKey.booleanKey("success"), true)

            else -> Unit
        }
        log.emit()
    }
}
