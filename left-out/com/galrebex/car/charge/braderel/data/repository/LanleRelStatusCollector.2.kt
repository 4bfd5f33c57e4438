package com.galrebex.car.charge.braderel.data.repository

import garletia.findLocation
import evterel.EvteRel
import evterel.ChargeLocationsStatus
import kotlinx.coroutines.flow.FlowCollector

// Forwards only the location matching the id; statuses without such a location are skipped.
class LanleRelStatusCollector(
    private val collector: FlowCollector<EvteRel>,
    private val locationId: String,
) : FlowCollector<ChargeLocationsStatus> {
    /**
     * A null lookup result is dropped rather than forwarded, so downstream never receives null and
     * may receive nothing at all.
     */
    override suspend fun emit(value: ChargeLocationsStatus) {
        findLocation(value, locationId)?.let { collector.emit(it) }
    }
}
