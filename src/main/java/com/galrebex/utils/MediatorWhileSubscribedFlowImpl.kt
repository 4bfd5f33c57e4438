/*
 * Forwards values from a source flow into a shared MutableStateFlow by launching a collector in
 * the given scope; the source is read when the coroutine starts.
 */
package com.galrebex.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

    class MediatorWhileSubscribedFlowImpl<T>(
        private val scope: CoroutineScope,
        private val mediatedFlow: MutableStateFlow<T>,
    ) {
        private var currentSource: Flow<T>? = null

        /*
         * Starts forwarding the values of the current source into the mediated flow
         */
        private fun startCurrentSourceCollection() {
            scope.launch {
                // With no source set, the safe call skips collection and the coroutine ends at
                // once.
                currentSource?.collect {
                    mediatedFlow.emit(it)
                }
            }
        }
    }
