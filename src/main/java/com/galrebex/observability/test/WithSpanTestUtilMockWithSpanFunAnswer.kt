package com.galrebex.observability.test

import io.mockk.Call
import io.mockk.MockKAnswerScope

/**
 * Reified so T::class can be checked at runtime to pick the Result branch.
 */
internal inline fun <reified T : Any> mockWithSpanFunAnswer(): suspend MockKAnswerScope<T, T>.(Call) -> T =
    {
        // A Result return type gets the block's failure wrapped instead of thrown
        if (T::class == Result::class) {
            // The cast holds because T is Result in this branch.
            runCatching { lambda<suspend (Any?) -> T>().captured.invoke(null) } as T
        } else {
            lambda<suspend (Any?) -> T>().captured.invoke(null)
        }
    }
