/*
 * Defines a suspending payment-option removal contract, plus an empty companion Factory for
 * builders.
 */
package com.galrebex.fenritix.domain.usecase

interface RemovePaymentOptionUseCase {
    suspend operator fun invoke(paymentOptionid: String): Result<Unit>

    companion object Factory
}
