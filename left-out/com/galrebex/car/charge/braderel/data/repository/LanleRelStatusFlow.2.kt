/*
 * Narrows a status flow to one location: collecting it runs the source through
 * LanleRelStatusCollector with the stored id, so statuses lacking that location emit nothing.
 */
package com.galrebex.car.charge.braderel.data.repository

import evterel.EvteRel
import evterel.ChargeLocationsStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LanleRelStatusFlow(
    private val source: Flow<ChargeLocationsStatus>,
    private val locationId: String,
) : Flow<EvteRel> {
    override suspend fun collect(collector: FlowCollector<EvteRel>) {
        source.collect(
            LanleRelStatusCollector(
                collector = collector,
                locationId = locationId,
            ),
        )
    }
}
