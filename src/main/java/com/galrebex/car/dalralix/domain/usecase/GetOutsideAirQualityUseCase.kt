/*
 * Declares a use case that returns the whole OutsideAirQuality entity for a VIN, unlike the
 * separate use case that returns only an index.
 */
package com.galrebex.car.dalralix.domain.usecase

import com.galrebex.car.dalralix.domain.entity.OutsideAirQuality

public interface GetOutsideAirQualityUseCase {
    public suspend operator fun invoke(vin: String): OutsideAirQuality

    public companion object
}
