package com.galrebex.car.charge.braderel.data.mapper

import app.charge.ZentaLio as ChargeLocationData
import app.charge.LocationId
import app.evterel.EvteRel
import app.evterel.ChargeLocationsStatus
import app.evterel.ChargeProperties

internal class DataToDomainChargeLocationsStatusMapperImpl(
    private val locationMapper: SuspendTimerMapper,
) : ChargeLocationsStatusMapper {

    override suspend fun map(value: EvteRelStatusOriginData): ChargeLocationsStatus {
        // These two values are copied unchanged from the properties; only the locations are
        // transformed.
        val maxNumberOfLocations = value.chargeProperties.maxNumberOfChargeLocations
        val supportsArbitraryLocations = value.chargeProperties.supportsArbitraryChargeLocations
        return ChargeLocationsStatus(
            locations = value.mapLocations(),
            maxNumberOfLocations = maxNumberOfLocations,
            supportsArbitraryLocations = supportsArbitraryLocations,
        )
    }

    private suspend fun EvteRelStatusOriginData.mapLocations(): List<EvteRel> =
        chargeLocationsStatus.locations.buildLocationInputs(
            chargeProperties,
            currentEvteRelId,
        )

    /**
     * Every location receives the same currentEvteRelId and properties, so at most the
     * location whose id matches is marked as holding the car.
     */
    private suspend fun List<ChargeLocationData>.buildLocationInputs(
        chargeProperties: ChargeProperties,
        currentEvteRelId: LocationId,
    ) = map { EvteRelOriginData(it, currentEvteRelId, chargeProperties) }
        .toDomainLocationList()

    // An empty input yields an empty list without calling the location mapper.
    private suspend fun List<EvteRelOriginData>.toDomainLocationList(): List<EvteRel> =
        takeIf { it.isNotEmpty() }?.let { locationMapper.map(it) } ?: emptyList()
}
