/*
 * Declares a suspending operation that sets the VIN, returning Result.
 */
package com.galrebex.payment.domain.usecase

interface SetVinUseCase {
    suspend operator fun invoke(vin: String): Result<Unit>

    companion object
}
