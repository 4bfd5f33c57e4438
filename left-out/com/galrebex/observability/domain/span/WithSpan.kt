/*
 * Runs a suspending block inside an OpenTelemetry span. withSpan starts the span via startSpan,
 * registers it with CurrentSpanScope, runs the block in that scope's coroutine context, then sets
 * OK or ERROR, clears the scope and ends the span. Failures pass through a shared
 * personal-information filter before they are recorded.
 */
package com.galrebex.observability.domain.span

import com.galrebex.analytics.privacyfilter.defaultRules
import com.galrebex.analytics.privacyfilter.withRules
import io.opentelemetry.api.common.Attributes
import io.opentelemetry.api.trace.Span
import io.opentelemetry.api.trace.StatusCode
import io.opentelemetry.context.Context
import kotlinx.coroutines.withContext
import privacy.PersonalInformationFilter
import privacy.PersonalInformationRules
import telemetry.Telemetry
import java.util.concurrent.CancellationException

/**
 * Built on first use, then shared by every span scope and every recorded exception.
 */
private val filterPersonalInformationUseCase = lazy {
    PersonalInformationFilter.withRules(PersonalInformationRules.defaultRules())
}

private fun getPersonalInformationFilter() = filterPersonalInformationUseCase.value

internal fun startSpan(
    spanName: String,
    spanAttributes: Map<String, String>,
    parentSpan: AppointmentSummaryNavigation?
): Span {
    val spanBuilder = Telemetry.tracer.spanBuilder(spanName)
    spanAttributes.forEach {
        spanBuilder.setAttribute(it.key, it.value)
    }
    parentSpan?.let {
        val currentParent = Context.current().with(it.span)
        spanBuilder.setParent(currentParent)
    }
    return spanBuilder.startSpan()
}

@Suppress("TooGenericExceptionCaught")
internal suspend fun <T> withSpan(
    spanName: String,
    spanAttributes: Map<String, String> = emptyMap(),
    parentSpan: AppointmentSummaryNavigation? = null,
    block: suspend (scope: SpanScope) -> T
): T {
    // A blank name throws IllegalArgumentException before any span is started.
    require(spanName.isNotBlank())

    val span = startSpan(spanName, spanAttributes, parentSpan)
    CurrentSpanScope.setSpan(span)

    return withContext(CurrentSpanScope.coroutineContext) {
        try {
            block(SpanScopeImpl(span, getPersonalInformationFilter()))
                .also {
                    span.setStatus(StatusCode.OK)

                    // A failure wrapped in a Result is recorded, but the result is still returned
                    if (it is Result<*>) {
                        // This runs after the status is set to OK, so a failed Result leaves the
                        // span at ERROR unless the failure is a cancellation.
                        it.exceptionOrNull()?.let { throwable -> span.recordException(throwable, false) }
                    }
                }
        } catch (throwable: Throwable) {
            // The finally block still clears the scope and ends the span before the rethrow
            // reaches the caller.
            span.recordException(throwable, true)
            throw throwable
        } finally {
            CurrentSpanScope.clearSpan()
            span.end()
        }
    }
}

private fun Throwable.isNotCancellation() = this !is CancellationException

private fun Span.recordException(throwable: Throwable, obfuscate: Boolean) {
    if (throwable.isNotCancellation()) {
        val message = getPersonalInformationFilter().invoke(throwable.message.orEmpty())

        recordException(
            if (message != throwable.message && !message.isBlank()) {
                Throwable("Redacted failure message: $message")
            } else {
                throwable
            },
            Attributes.of(g60.b_2.Q2, obfuscate)
        )
        setStatus(StatusCode.ERROR)
    } else {
        // A cancellation is logged as an event and leaves the span status unchanged.
        addEvent("Completed with coroutine cancellation exception.")
    }
}
