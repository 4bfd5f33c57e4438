/*
 * Contract for emitting pay steps from a coroutine and observing them as a flow.
 */
package com.galrebex.paymentcomponent.domain.repository

import kotlinx.coroutines.flow.Flow
import app.flow.state.PayState

internal interface PaymentStepChannel {
    suspend fun emitStep(step: PayState)
    fun getStepFlow(): Flow<PayState>

    companion object
}
