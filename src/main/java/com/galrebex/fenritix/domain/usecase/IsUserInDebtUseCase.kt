/*
 * Declares the suspending check for whether a vin carries debt.
 */
package com.galrebex.fenritix.domain.usecase

public fun interface IsUserInDebtUseCase {
    public suspend operator fun invoke(
        vin: String,
    ): Result<Boolean>

    public companion object Factory
}
