/*
 * Answers a stubbed call by running the captured block with a null argument and returning whatever
 * it returns.
 */
package com.galrebex.observability.test

import io.mockk.Call
import io.mockk.MockKAnswerScope

internal val mockAnswer: suspend MockKAnswerScope<Any?, Any?>.(Call) -> Any? = {
    val block: (suspend (Any?) -> Any?) = lambda<suspend (Any?) -> Any?>().captured
    block(null)
}
