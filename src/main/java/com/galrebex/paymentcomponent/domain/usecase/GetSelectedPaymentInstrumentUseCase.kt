/*
 * Internal use case exposing a flow of the currently selected payment instrument ID, nullable when
 * none.
 */
package com.galrebex.paymentcomponent.domain.usecase

import app.payment.PaymentInstrumentId
import kotlinx.coroutines.flow.Flow

internal interface GetSelectedPaymentInstrumentUseCase {
    operator fun invoke(): Flow<PaymentInstrumentId?>

    companion object
}
