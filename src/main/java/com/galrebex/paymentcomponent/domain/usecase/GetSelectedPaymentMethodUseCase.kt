/*
 * Single-method contract that yields a flow of nullable payment method sources.
 */
package com.galrebex.paymentcomponent.domain.usecase

import app.flow.state.PaymentMethodSource
import kotlinx.coroutines.flow.Flow

fun interface GetSelectedPaymentMethodUseCase {
    operator fun invoke(): Flow<PaymentMethodSource?>

    companion object
}
