package com.galrebex.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * initial holds until a source emits; coroutineScope owns the collection.
 */
fun <T> createMediatorStateFlow(
    initial: T,
    coroutineScope: CoroutineScope
): MediatorStateFlow<T> = MediatorStateFlowImpl(
    coroutineScope,
    MutableStateFlow(initial)
)

/** The factory its callers name: MediatorStateFlowFactory.create(initial, coroutineScope). */
object MediatorStateFlowFactory {
    fun <T> create(initialValue: T, coroutineScope: CoroutineScope): MediatorStateFlow<T> =
        createMediatorStateFlow(initialValue, coroutineScope)

    /** The same with the scope first, as some callers give it. */
    fun <T> create(coroutineScope: CoroutineScope, initialState: T): MediatorStateFlow<T> =
        createMediatorStateFlow(initialState, coroutineScope)

    operator fun <T> invoke(initialValue: T, coroutineScope: CoroutineScope): MediatorStateFlow<T> =
        createMediatorStateFlow(initialValue, coroutineScope)
}

/** Called like a constructor by some callers: MediatorStateFlow(initialValue, coroutineScope). */
fun <T> MediatorStateFlow(initialValue: T, coroutineScope: CoroutineScope): MediatorStateFlow<T> =
    createMediatorStateFlow(initialValue, coroutineScope)
