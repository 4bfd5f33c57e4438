/*
 * Maps each Boolean from upstream to a button label through mapper.strings and emits that label
 * downstream.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentsummarysingleclick

import kotlinx.coroutines.flow.FlowCollector

class PstMessageButtonTextCollector<T:Boolean>(
    private val downstream: FlowCollector<String>,
    private val mapper:AppointmentSummarySingleClickViewDataMapper
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The flag is passed through unchanged, and getPstMessageButtonText decides which text
        // each value selects.
        val pstMessageButtonText = mapper.strings.getPstMessageButtonText(value)
        downstream.emit(pstMessageButtonText)
    }
}
