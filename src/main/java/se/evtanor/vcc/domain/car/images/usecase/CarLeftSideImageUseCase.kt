/*
 * Contract that returns a left-side car image string for a VIN.
 */
package se.evtanor.vcc.domain.car.images.usecase

interface CarLeftSideImageUseCase {
    suspend operator fun invoke(vin: String): Result<String>

    companion object
}
