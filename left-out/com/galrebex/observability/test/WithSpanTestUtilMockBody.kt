/*
 * Stubs runSpan for any span name, capturing its block so an answer can run it.
 */
package com.galrebex.observability.test

import io.mockk.MockKMatcherScope
import tracing3.SpanRunner

internal fun SpanRunner.mockBody(): (suspend MockKMatcherScope.() -> Any?) {
    return {
        runSpan(
            any<String>(),
            block = captureLambda()
        )
    }
}
