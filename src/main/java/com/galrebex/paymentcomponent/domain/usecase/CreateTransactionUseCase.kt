/*
 * Suspending contract that, given a Psp, returns a Result whose payment secret may be null.
 */
package com.galrebex.paymentcomponent.domain.usecase

import app.payment.PaymentSecret
import com.galrebex.paymentcomponent.domain.entity.Psp

fun interface CreateTransactionUseCase {
    suspend fun createTransaction(psp: Psp): Result<PaymentSecret?>

    companion object
}
