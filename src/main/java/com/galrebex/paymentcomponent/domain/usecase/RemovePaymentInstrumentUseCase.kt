/*
 * Suspending contract that takes an instrument id string and reports success or failure.
 */
package com.galrebex.paymentcomponent.domain.usecase

fun interface RemovePaymentInstrumentUseCase {
    suspend operator fun invoke(paymentInstrumentId: String): Result<Unit>

    companion object
}
