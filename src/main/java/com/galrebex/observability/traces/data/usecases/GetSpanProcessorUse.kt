/*
 * Contract for a suspending call that yields a span processor, or null.
 */
package com.galrebex.observability.traces.data.usecases

import io.opentelemetry.sdk.trace.SpanProcessor

interface GetSpanProcessorUse {
    suspend operator fun invoke(): SpanProcessor?
    companion object
}
