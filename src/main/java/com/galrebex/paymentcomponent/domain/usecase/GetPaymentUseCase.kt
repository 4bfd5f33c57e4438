/*
 * Declares a use case that exposes a flow of nullable supported PSPs.
 */
package com.galrebex.paymentcomponent.domain.usecase

import app.payment.SupportedPsps
import kotlinx.coroutines.flow.Flow

interface GetPaymentUseCase {
    operator fun invoke(): Flow<SupportedPsps?>

    companion object
}
