/*
 * Converts each Boolean notification flag into button text with the mapper's presenter and
 * forwards the result downstream.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentsummary

import kotlinx.coroutines.flow.FlowCollector

class PstMessageButtonTextCollector<T>(
    private val downstream: FlowCollector<String>,
    private val mapper: AppointmentSummaryViewDataMapper
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Upstream must emit non-null Booleans, because a null value or any other type makes this
        // cast throw.
        val isPstNotificationReceived = value as Boolean
        downstream.emit(
            mapper.textResourcesPresenter.getPstMessageButtonText(isPstNotificationReceived)
        )
    }
}
