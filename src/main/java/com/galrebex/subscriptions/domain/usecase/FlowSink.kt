/*
 * A FlowCollector that accepts every emitted value and discards it without side effects.
 */
package com.galrebex.subscriptions.domain.usecase

import kotlinx.coroutines.flow.FlowCollector

class FlowSink<T> : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Values are ignored.
    }
}
