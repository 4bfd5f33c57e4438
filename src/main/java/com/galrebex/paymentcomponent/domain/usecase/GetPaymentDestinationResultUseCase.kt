/*
 * Declares a use case that supplies a flow of nullable payment-destination error states.
 */
package com.galrebex.paymentcomponent.domain.usecase

import app.flow.state.ErrorState
import kotlinx.coroutines.flow.Flow

fun interface GetPaymentDestinationResultUseCase {
    operator fun invoke(): Flow<ErrorState?>

    companion object
}
