/*
 * Single-method contract that yields a flow of nullable setup states.
 */
package com.galrebex.paymentcomponent.domain.usecase

import app.flow.state.SetupState
import kotlinx.coroutines.flow.Flow

fun interface AddPaymentInstrumentUseCase {
    operator fun invoke(): Flow<SetupState?>

    companion object
}
