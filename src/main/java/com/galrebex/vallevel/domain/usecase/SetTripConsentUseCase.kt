package com.galrebex.vallevel.domain.usecase

/**
 * Stores the driver's answer to the trips-renaming consent for a car.
 */
interface SetTripConsentUseCase {
    suspend operator fun invoke(vin: String, isEnable: Boolean): Result<Unit>

    /**
     * Empty companion that builder extension functions attach to.
     */
    companion object
}
