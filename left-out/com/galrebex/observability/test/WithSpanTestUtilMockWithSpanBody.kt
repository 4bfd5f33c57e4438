/*
 * Matches any withSpan call whatever its name, tracer name or attributes, capturing the block
 * lambda for an answer to invoke.
 */
package com.galrebex.observability.test

import io.mockk.MockKMatcherScope
import com.galrebex.observability.traces.domain.span.withSpan

internal val mockWithSpanBody: (suspend MockKMatcherScope.() -> Any) = {
    withSpan(
        any<String>(),
        tracerName = any<String>(),
        attributes = any<Map<String, Any>>(),
        block = captureLambda()
    )
}
