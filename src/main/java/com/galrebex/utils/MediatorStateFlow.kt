package com.galrebex.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface MediatorStateFlow<T> : StateFlow<T> {

    /**
     * Switches which flow feeds this state; readers keep observing the same instance.
     */
    fun updateSource(source: Flow<T>)

    /** The name most callers use for [updateSource]. */
    fun setSource(source: Flow<T>) = updateSource(source)

    /** Other names callers use for [updateSource]. */
    fun setFlow(source: Flow<T>) = updateSource(source)

    fun connect(source: Flow<T>) = updateSource(source)
}
