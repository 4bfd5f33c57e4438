/*
 * Declares a suspending lookup of one consent, by id, for a vehicle, with the outcome wrapped in a
 * Result.
 */
package com.galrebex.teltavan.domain.usecase

import com.galrebex.car.information.domain.entity.Vin
import teltavan.model.TeltaVanConsentDescription

interface ConsentStatusUseCase {
    suspend operator fun invoke(
        vin: Vin,
        consentId: String
    ): Result<TeltaVanConsentDescription>

    companion object
}
