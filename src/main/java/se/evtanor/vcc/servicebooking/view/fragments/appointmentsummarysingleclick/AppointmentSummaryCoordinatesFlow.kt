/*
 * Exposes a nullable dealer flow as a flow of coordinates.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentsummarysingleclick

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.evtanor.vcc.servicebooking.domain.model.Coordinates
import se.evtanor.vcc.servicebooking.domain.model.DealerModel

class AppointmentSummaryCoordinatesFlow(
    private val upstream: Flow<DealerModel?>
) : Flow<Coordinates> {
    /**
     * Every collect starts a fresh upstream collection through a new coordinates collector,
     * emitting one coordinate value per dealer value in upstream order.
     */
    override suspend fun collect(collector: FlowCollector<Coordinates>) = upstream.collect(
        AppointmentSummaryCoordinatesCollector(
            collector
        )
    )
}
