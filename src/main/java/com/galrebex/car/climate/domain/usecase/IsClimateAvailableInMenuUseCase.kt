package com.galrebex.car.climate.domain.usecase

/**
 * Whether the climate entry shows in the car's menu.
 */
fun interface IsClimateAvailableInMenuUseCase {
    suspend operator fun invoke(vin: String): Boolean

    companion object
}
