/*
 * Maps each dealer value to its coordinates and forwards them downstream.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentsummarysingleclick

import kotlinx.coroutines.flow.FlowCollector
import se.evtanor.vcc.servicebooking.domain.COORDINATES_NOWHERE
import se.evtanor.vcc.servicebooking.domain.model.Coordinates
import se.evtanor.vcc.servicebooking.domain.model.DealerModel

class AppointmentSummaryCoordinatesCollector<T>(private val downstream: FlowCollector<Coordinates>) :
    FlowCollector<T> {
    /**
     * A null dealer, or one whose coordinates() returns null, emits COORDINATES_NOWHERE instead,
     * so downstream never receives null.
     */
    override suspend fun emit(value: T) = downstream.emit(
        (value as DealerModel?)?.coordinates() ?: COORDINATES_NOWHERE
    )
}
