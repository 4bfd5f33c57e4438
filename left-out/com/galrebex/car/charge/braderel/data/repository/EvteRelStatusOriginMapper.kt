package com.galrebex.car.charge.braderel.data.repository

import charge.ChargeLocationsStatus
import app.charge.LocationId
import app.evterel.ChargeProperties

// Function reference to EvteRelRepositoryImpl.mapEvteRelStatusOriginDataToDomain.
internal class EvteRelStatusOriginMapper(
    private val repository: EvteRelRepositoryImpl,
) {
    /**
     * The parameter and return types share a simple name but differ: charge's status comes in and
     * evterel's goes out, hence the qualified name.
     */
    suspend operator fun invoke(
        locations: ChargeLocationsStatus,
        locationId: LocationId,
        properties: ChargeProperties,
    ): app.evterel.ChargeLocationsStatus {
        return repository.mapEvteRelStatusOriginDataToDomain(
            locations,
            locationId,
            properties,
        )
    }
}
