/*
 * Single-method contract that accepts an idle state and returns nothing.
 */
package com.galrebex.paymentcomponent.domain.usecase

import app.flow.state.IdleState

fun interface SetPaymentDestinationResultUseCase {
    fun setPaymentDestinationResult(state: IdleState)

    companion object
}
