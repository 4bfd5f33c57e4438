package com.galrebex.observability.test

import com.galrebex.observability.traces.domain.TracerType
import io.mockk.coVerify
import observability.Observability

/**
 * Verifies that [Observability.withSpan] was called with the given span name.
 * A null tracer type matches any value.
 */
fun coVerifyWithSpan(
    observability: Observability,
    spanName: String,
    tracerType: TracerType? = null,
) {
    coVerify {
        // Only the span name and tracer type are checked; the config and block match anything, and
        // at least one call is required.
        observability.withSpan<Any>(
            spanName,
            tracerType ?: any(),
            any(),
            any(),
        )
    }
}
