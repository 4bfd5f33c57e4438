/*
 * Forwards the heading of each drop-off option from upstream, emitting an empty string when the
 * option or its heading is null.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentsummary

import kotlinx.coroutines.flow.FlowCollector
import se.evtanor.vcc.servicebooking.domain.model.DropOffOptionModel

class DropOffHeadingCollector<T>(private val downstream: FlowCollector<String>) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Any non-null value that is not a DropOffOptionModel makes this cast throw.
        val dropOffOption = value as DropOffOptionModel?
        val heading = dropOffOption?.heading ?: ""
        downstream.emit(heading)
    }
}
