/*
 * Answers a Result-returning stub by invoking the captured block with null and handing back its
 * Result.
 */
package com.galrebex.observability.test

import io.mockk.Call
import io.mockk.MockKAnswerScope

internal fun mockForResultAnswer(isSuccess: Boolean): (suspend MockKAnswerScope<Result<Any?>, Result<Any?>>.(Call) -> Result<Any?>) =
    {
        if (isSuccess) {
            // An empty onSuccess or onFailure action returns the same Result, so the block's
            // outcome passes through unchanged.
            lambda<suspend (Any?) -> Result<Any?>>().captured.invoke(null).onSuccess { }
        } else {
            lambda<suspend (Any?) -> Result<Any?>>().captured.invoke(null).onFailure { }
        }
    }
