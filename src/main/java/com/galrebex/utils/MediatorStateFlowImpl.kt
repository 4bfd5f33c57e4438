/*
 * Exposes a StateFlow whose value is fed by the source flow passed most recently to updateSource.
 * That source is collected in the given scope. Readers see the initial value until a source emits.
 */
package com.galrebex.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class MediatorStateFlowImpl<T> internal constructor(
    private val coroutineScope: CoroutineScope,
    private val mediator: MutableStateFlow<T>,
) : MediatorStateFlow<T>, StateFlow<T> by mediator {

    /**
     * Null until the first updateSource call; afterwards it holds the job collecting the current
     * source.
     */
    private var sourceJob: Job? = null

    // Stops collecting the previous source and forwards the new one into the mediator.
    override fun updateSource(source: Flow<T>) {
        // Only one collection job is tracked, so the previous one is cancelled before the new
        // source is launched.
        sourceJob?.cancel()
        sourceJob = coroutineScope.launch {
            // The mediator is a MutableStateFlow, so an emitted value equal to the current one is
            // not re-delivered to collectors.
            source.collect(mediator::emit)
        }
    }
}
