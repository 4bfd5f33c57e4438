/*
 * Right-side image contract; unlike the others, it also takes an optional market.
 */
package se.evtanor.vcc.domain.car.images.usecase

interface CarRightSideImageUseCase {
    suspend operator fun invoke(vin: String, market: String?): Result<String>

    companion object
}
