/*
 * Uses mockWithSpanFunAnswer with T as Any, so the block runs directly and its exceptions
 * propagate.
 */
package com.galrebex.observability.test

import io.mockk.Call
import io.mockk.MockKAnswerScope

internal val mockWithSpanAnswer: suspend MockKAnswerScope<Any, Any>.(Call) -> Any =
    mockWithSpanFunAnswer()
