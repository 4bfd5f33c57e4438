/*
 * Suspending contract that acts on a payment session id and returns nothing.
 */
package com.galrebex.paymentcomponent.domain.usecase

fun interface ConfirmPaymentSessionUseCase {
    suspend operator fun invoke(paymentSessionId: String)

    companion object
}
