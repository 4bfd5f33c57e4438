package com.galrebex.car.soldero.domain.usecase

/**
 * Whether the car with the given VIN gets the reworked SoldeRo views.
 */
fun interface SupportsSoldeRoReworkUseCase {
    suspend operator fun invoke(vin: String): Result<Boolean>

    companion object
}
