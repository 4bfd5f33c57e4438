/*
 * Contract for a payment dependency that is observed as a flow and changed by transforming its
 * current value.
 */
package com.galrebex.paymentcomponent.domain.repository

import kotlinx.coroutines.flow.Flow
import app.flow.state.PaymentDependency

interface UpdatableState<T : PaymentDependency> {
    fun getStateFlow(): Flow<T>

    fun update(block: T.() -> T)

    companion object
}
