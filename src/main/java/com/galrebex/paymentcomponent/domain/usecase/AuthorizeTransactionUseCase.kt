/*
 * Suspending contract that takes an instrument id and returns a Result whose success value may be
 * a null transaction.
 */
package com.galrebex.paymentcomponent.domain.usecase

import app.payment.PaymentInstrumentId
import app.payment.PspTransaction

fun interface AuthorizeTransactionUseCase {
    suspend fun authorizeTransaction(paymentInstrumentId: PaymentInstrumentId): Result<PspTransaction?>

    companion object;
}
