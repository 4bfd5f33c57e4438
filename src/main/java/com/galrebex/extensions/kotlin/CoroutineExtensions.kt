/*
 * Bridges a cold flow into a MutableSharedFlow, collecting it only while the shared flow has
 * subscribers.
 */
package com.galrebex.extensions.kotlin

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
 * Forwards the values of [flow] into this shared flow only while it has at least one subscriber.
 */
fun <T> MutableSharedFlow<T>.emitWhileHasSubscribers(
    scope: CoroutineScope,
    flow: Flow<T>
): Job =
    subscriptionCount
        .map { it > 0 }
        .distinctUntilChanged()
        .flatMapLatest { hasSubscribers ->
            if (hasSubscribers) {
                // Each change to true starts a fresh collection of flow, and flatMapLatest cancels
                // it when subscribers drop to zero. distinctUntilChanged keeps count changes such
                // as 1 to 2 from restarting it.
                flow.onEach { emit(it) }
            } else {
                emptyFlow()
            }
        }
        .launchIn(scope)
