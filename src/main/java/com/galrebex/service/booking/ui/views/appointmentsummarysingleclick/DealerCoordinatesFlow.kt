/*
 * Cold adapter that mirrors DealerAddressFlow: every collect starts a new collection of the dealer
 * source and maps each emission to coordinates through DealerCoordinatesCollector.
 */
package com.galrebex.service.booking.ui.views.appointmentsummarysingleclick

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import booking.model.Coordinates as Coordinates2
import booking.model.DealerModel

class DealerCoordinatesFlow(
    private val source: Flow<DealerModel?>,
) : Flow<Coordinates2> {

    override suspend fun collect(collector: FlowCollector<Coordinates2>) {
        source.collect(
            DealerCoordinatesCollector(collector),
        )
    }
}
