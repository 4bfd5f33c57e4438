/*
 * Forwards the identity() of each time slot's resource as a string, emitting an empty string when
 * the slot or its resource is null.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentsummary

import kotlinx.coroutines.flow.FlowCollector
import se.evtanor.vcc.servicebooking.domain.model.TimeSlotModel
import se.evtanor.vcc.servicebooking.utils.identity

class TimeSlotResourceCollector<T>(
    private val downstream: FlowCollector<String>,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Any non-null value that is not a TimeSlotModel makes this cast throw.
        val timeSlotModel = value as TimeSlotModel?
        downstream.emit(timeSlotModel?.resource?.identity() ?: "")
    }
}
