/*
 * Maps each dealer value to its name and forwards it downstream.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentsummarysingleclick

import kotlinx.coroutines.flow.FlowCollector
import se.evtanor.vcc.servicebooking.domain.model.DealerModel

class AppointmentSummaryNameCollector<T>(private val downstream: FlowCollector<String>) :
    FlowCollector<T> {
    /**
     * A null dealer or null name becomes an empty string.
     */
    override suspend fun emit(value: T) = downstream.emit((value as DealerModel?)?.name ?: "")
}
