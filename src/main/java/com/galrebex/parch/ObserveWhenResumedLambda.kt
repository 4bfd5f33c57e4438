package com.galrebex.parch

import kotlinx.coroutines.flow.StateFlow

/**
 * Collects [observable] and passes every emitted value to [block].
 */
internal suspend fun <T : Any> ObserveWhenResumedLambda(
    observable: StateFlow<T>,
    block: (T) -> Unit,
) {
    // StateFlow collection never completes, so this suspends until the caller's coroutine is
    // cancelled.
    observable.collect { block(it) }
}
