/*
 * Suspending contract whose only output is success or failure as Result<Unit>.
 */
package com.galrebex.paymentcomponent.domain.usecase

fun interface LoadPaymentInstrumentsUseCase {
    suspend operator fun invoke(): Result<Unit>

    companion object
}
