/*
 * Holds a payment dependency in an in-memory state flow seeded at construction.
 */
package com.galrebex.paymentcomponent.domain.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import app.flow.state.PaymentDependency

class UpdatableStateImpl<T : PaymentDependency>(initialDependencyValue: T) : UpdatableState<T> {
    private val stateFlow = MutableStateFlow(initialDependencyValue)
    override fun getStateFlow(): Flow<T> = stateFlow

    override fun update(block: T.() -> T) {
        // MutableStateFlow.update reruns block if another update lands first, so block can run
        // more than once per call.
        stateFlow.update {
            block(it)
        }
    }
}
