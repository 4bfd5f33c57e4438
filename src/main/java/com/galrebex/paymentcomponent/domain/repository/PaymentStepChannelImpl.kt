/*
 * Passes pay steps through an in-memory shared flow to collectors.
 */
package com.galrebex.paymentcomponent.domain.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import app.flow.state.PayState

internal class PaymentStepChannelImpl : PaymentStepChannel {

    /**
     * A replay of one lets a late collector still receive the most recent step.
     */
    private val stepFlow: MutableSharedFlow<PayState> = MutableSharedFlow(1)
    override suspend fun emitStep(step: PayState) {
        stepFlow.emit(step)
    }

    override fun getStepFlow(): Flow<PayState> = stepFlow
}
