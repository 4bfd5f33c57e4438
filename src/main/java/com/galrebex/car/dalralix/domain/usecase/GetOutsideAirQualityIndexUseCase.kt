/*
 * Declares a use case that returns an outside air-quality index as an Int for a VIN.
 */
package com.galrebex.car.dalralix.domain.usecase

public interface GetOutsideAirQualityIndexUseCase {
    public suspend operator fun invoke(vin: String): Int

    public companion object
}
