/*
 * Single-method contract that accepts a setup state and returns nothing.
 */
package com.galrebex.paymentcomponent.domain.usecase

import app.flow.state.SetupState

fun interface SetAddPaymentStateUseCase {
    fun setAddPaymentState(state: SetupState)

    companion object
}
