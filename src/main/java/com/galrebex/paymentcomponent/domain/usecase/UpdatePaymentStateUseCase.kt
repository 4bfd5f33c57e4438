/*
 * Single-method interface that pushes a new ProcessState into the payment flow.
 */
package com.galrebex.paymentcomponent.domain.usecase

import app.flow.state.ProcessState

fun interface UpdatePaymentStateUseCase {
    fun updateState(state: ProcessState)
    companion object
}
