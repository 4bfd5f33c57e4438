/*
 * Matches any withSpan call whatever its name, tracer name and attributes; the captured block is
 * what mockWithSpanFunAnswer later invokes.
 */
package com.galrebex.observability.test

import io.mockk.MockKMatcherScope
import com.galrebex.observability.traces.domain.span.withSpan

internal val mockWithSpanFunBody: (suspend MockKMatcherScope.() -> Any) = {
    withSpan(
        any<String>(),
        tracerName = any<String>(),
        attributes = any<Map<String, Any>>(),
        block = captureLambda()
    )
}
