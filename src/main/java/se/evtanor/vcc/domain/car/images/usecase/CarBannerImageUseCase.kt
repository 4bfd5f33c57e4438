/*
 * Contract that returns a banner image string for a car, by VIN.
 */
package se.evtanor.vcc.domain.car.images.usecase

interface CarBannerImageUseCase {
    suspend operator fun invoke(vin: String): Result<String>

    companion object
}
