/*
 * Runs a suspend block inside a new OpenTelemetry span and records the outcome on that span.
 * withSpan builds the span through startSpan, optionally attaches it to a named cluster from
 * SpanContextRegistry, and runs the block under a coroutine context that makes the span current,
 * handing it a FilteringSpan. Returned values, failed Results and thrown exceptions each update
 * the span, which is ended afterwards unless the caller asked for an open-ended span.
 */
package com.galrebex.observability.traces.domain.span

import app.privacy.redaction.personalInfoRedactor
import app.privacy.redaction.regexProvider
import io.opentelemetry.api.common.Attributes
import io.opentelemetry.api.trace.Tracer
import io.opentelemetry.api.trace.StatusCode
import io.opentelemetry.context.Context
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.withContext
import io.opentelemetry.semconv.trace.attributes.SemanticAttributes
import telemetry.Tracers
import tracing.TracingSpan
import text.transform.PatternRegistry
import text.transform.TextTransform

/**
 * The redaction transform is built on first use and then shared by every span.
 */
private val filterUseCaseLazy = lazy { createFilterUseCase() }
private fun createFilterUseCase(): TextTransform =
    TextTransform.personalInfoRedactor(PatternRegistry.regexProvider())

private val filterUseCase: TextTransform get() = filterUseCaseLazy.value

private val Throwable.isNotCancellation: Boolean
    get() = this !is CancellationException

/**
 * Cancellation is not treated as a failure: it only adds an event and leaves the status alone.
 * Other failures are recorded with a redacted message, while failure_type still names the original
 * class.
 */
private fun TracingSpan.recordFailure(failure: Throwable, exceptionEscaped: Boolean, isOpenEnded: Boolean) {
    if (failure.isNotCancellation) {
        // Make sure we don't log sensitive data
        val filteredMessage = filterUseCase(failure.message ?: "")

        // The original throwable and its stack trace are kept when redaction changed nothing.
        val safeFailure = if (
            filteredMessage != (failure.message ?: "")
        ) {
            // A changed message means something was redacted, so a fresh Throwable is recorded
            // instead and the original stack trace is dropped; a null message is compared as an
            // empty string.
            Throwable("Redacted failure message: $filteredMessage")
        } else {
            failure
        }

        recordException(safeFailure, Attributes.of(SemanticAttributes.EXCEPTION_ESCAPED, exceptionEscaped))
        setAttribute("failure_type", failure::class.simpleName ?: "")
        setAttribute("failure_message", safeFailure.message ?: "")

        // Open-ended spans keep their status for whoever ends them later, for example through
        // endSpan.
        if (!isOpenEnded) {
            setStatus(StatusCode.ERROR)
        }
    } else {
        addEvent("Completed with coroutine cancellation exception.")
    }
}

private fun startSpan(
    spanName: String,
    spanAttributes: Map<String, AttributeValue>,
    parentSpan: ParentSpan?,
    tracer: Tracer,
): TracingSpan = tracer.spanBuilder(spanName)
    .apply {
        for ((key, value) in spanAttributes) {
            when (value) {
                is AttributeValue.StringValue -> setAttribute(key, value.value)
                is AttributeValue.LongValue -> setAttribute(key, value.value)
                is AttributeValue.DoubleValue -> setAttribute(key, value.value)
                is AttributeValue.BooleanValue -> setAttribute(key, value.value)
            }
        }
        // Without a parent, the builder uses its default parent from the current context; with
        // one, the given span is laid over the current context.
        if (parentSpan != null) {
            setParent(Context.current().with(parentSpan.span))
        }
    }.startSpan()

suspend fun <T> withSpan(
    spanName: String,
    spanAttributes: Map<String, AttributeValue> = emptyMap(),
    parentSpan: ParentSpan? = null,
    spanCluster: String? = null,
    isSampled: Boolean = true,
    isOpenEnded: Boolean = false,
    block: suspend (Span) -> T,
): T {
    // A blank name fails here with IllegalArgumentException before any span is started.
    require(spanName.isNotBlank())

    val spanContext = spanCluster?.let { SpanContextRegistry.getOrCreate(it) }
    val span = startSpan(
        spanName = spanName,
        spanAttributes = spanAttributes,
        parentSpan = parentSpan,
        tracer = if (isSampled) Tracers.sampledTracer() else Tracers.unsampledTracer(),
    )
    // Attaching replaces the cluster's previous span, so the cluster context follows the latest
    // span started under that name.
    spanContext?.attachSpan(span)
    // The added element makes the span current on whichever thread runs the block, so spans
    // started inside without an explicit parent become its children.
    return withContext(coroutineContext + span.toCoroutineContext()) {
        try {
            block(FilteringSpan(span, filterUseCase)).also {
                // A block that returns a failed Result still completes normally here, and its
                // exception is recorded as not escaped.
                if (!isOpenEnded) {
                    span.setStatus(StatusCode.OK)
                }

                (it as? Result<*>)
                    ?.exceptionOrNull()
                    ?.let { exception ->
                        span.recordFailure(exception, false, isOpenEnded)
                    }
            }
        } catch (throwable: Throwable) {
            // Thrown failures, cancellation included, are recorded as escaped and rethrown
            // unchanged.
            span.recordFailure(throwable, true, isOpenEnded)
            throw throwable
        } finally {
            // An open-ended span keeps running after the block, and the caller must end it, for
            // example with asParent().endSpan(success).
            if (!isOpenEnded) {
                span.end()
            }
        }
    }
}
