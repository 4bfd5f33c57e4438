/*
 * Works like mockBody but is typed for runSpan overloads returning Result, to pair with
 * mockForResultAnswer.
 */
package com.galrebex.observability.test

import io.mockk.MockKMatcherScope
import tracing3.SpanRunner

internal fun SpanRunner.mockForResultBody(): (suspend MockKMatcherScope.() -> Result<Any?>) {
    return {
        runSpan(
            any<String>(),
            block = captureLambda()
        )
    }
}
