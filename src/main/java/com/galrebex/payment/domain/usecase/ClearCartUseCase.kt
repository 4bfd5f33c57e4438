/*
 * Declares a suspending operation that clears the cart, reporting the outcome as Result.
 */
package com.galrebex.payment.domain.usecase

interface ClearCartUseCase {
    suspend operator fun invoke(): Result<Unit>

    companion object
}
