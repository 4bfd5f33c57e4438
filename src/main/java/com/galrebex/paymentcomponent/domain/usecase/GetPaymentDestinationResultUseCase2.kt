/*
 * Single-method contract that yields a flow of nullable result states.
 */
package com.galrebex.paymentcomponent.domain.usecase

import app.flow.state.ResultState
import kotlinx.coroutines.flow.Flow

fun interface GetPaymentDestinationResultUseCase2 {
    operator fun invoke(): Flow<ResultState?>

    companion object
}
