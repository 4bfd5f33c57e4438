package com.galrebex.observability.test

import com.galrebex.observability.traces.domain.TracerType
import com.galrebex.observability.traces.domain.span.Span
import io.mockk.coEvery
import io.mockk.mockk
import io.mockk.slot
import observability.Observability
import observability.ObservabilityConfig

/**
 * Stubs [Observability.withSpan] so that the captured config is applied to a config mock
 * and the captured block is run with a span mock. A null span name or tracer type matches any value.
 */
fun mockWithSpan(
    observability: Observability,
    spanName: String? = null,
    tracerType: TracerType? = null,
) {
    val configCaptureSlot = slot<ObservabilityConfig.() -> Unit>()
    val blockCaptureSlot = slot<suspend (Span) -> Any>()
    // Relaxed mocks return defaults, so calls the config block or span body make need no stubbing.
    val mockConfig = mockk<ObservabilityConfig>(relaxed = true)
    val mockSpan = mockk<Span>(relaxed = true)
    coEvery {
        observability.withSpan(
            spanName ?: any(),
            tracerType ?: any(),
            capture(configCaptureSlot),
            capture(blockCaptureSlot),
        )
    } coAnswers {
        // The config is applied before the block runs, and the block's result becomes the value
        // withSpan returns.
        configCaptureSlot.captured(mockConfig)
        blockCaptureSlot.captured(mockSpan)
    }
}
