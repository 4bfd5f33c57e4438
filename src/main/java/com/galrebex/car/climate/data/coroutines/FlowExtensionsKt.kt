package com.galrebex.car.climate.data.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Populate the shared flow while it has any subscribers, once it goes back to 0 subscribers
 * cancels the internal populating job and stops emitting the values to this shared flow.
 */
fun <T> MutableSharedFlow<T>.emitWhileHasSubscribers(
    scope: CoroutineScope,
    flow: Flow<T>,
): Job = subscriptionCount
    .map { it > 0 }
    .distinctUntilChanged()
    .flatMapLatest { hasSubscribers ->
        if (hasSubscribers) {
            // Because distinctUntilChanged keeps repeated counts such as 1 then 2 from restarting
            // the source, the source is only collected again after a rise from 0.
            flow.onEach { emit(it) }
        } else {
            // Switching to an empty flow makes flatMapLatest cancel the running source collection.
            emptyFlow()
        }
    }
    .launchIn(scope)
