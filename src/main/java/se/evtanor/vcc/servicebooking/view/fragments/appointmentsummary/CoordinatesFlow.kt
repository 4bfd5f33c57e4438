package se.evtanor.vcc.servicebooking.view.fragments.appointmentsummary

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import se.evtanor.vcc.servicebooking.domain.COORDINATES_NOWHERE
import se.evtanor.vcc.servicebooking.domain.model.Coordinates
import se.evtanor.vcc.servicebooking.domain.model.DealerModel

class CoordinatesFlow(
    private val upstream: Flow<DealerModel?>
) : Flow<Coordinates> {

    /**
     * Each collect re-collects upstream, and a null dealer still emits, so output matches upstream
     * one element for one element.
     */
    override suspend fun collect(collector: FlowCollector<Coordinates>) {

        // Falls back to COORDINATES_NOWHERE when there is no dealer or it has no coordinates
        upstream.collect {
            collector.emit(it?.coordinates() ?: COORDINATES_NOWHERE)
        }

    }

}
