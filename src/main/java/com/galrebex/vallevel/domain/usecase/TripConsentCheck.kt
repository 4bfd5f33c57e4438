package com.galrebex.vallevel.domain.usecase

/**
 * Whether the driver still has to answer the trips-renaming consent for a car.
 */
interface TripConsentCheck {
    suspend operator fun invoke(vin: String): Result<Boolean>

    /**
     * Empty companion that builder extension functions attach to.
     */
    companion object
}
