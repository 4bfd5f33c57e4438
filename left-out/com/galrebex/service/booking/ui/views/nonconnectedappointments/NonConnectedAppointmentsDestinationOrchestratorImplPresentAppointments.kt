package com.galrebex.service.booking.ui.views.nonconnectedappointments

import booking.model.AppointmentModel

/**
 *
 * Present appointments to be shown in the view.
 *
 */
private fun NonConnectedAppointmentsDestinationOrchestratorImpl.presentAppointments() {
    launchUnit {
        // Each emitted list is passed through the collector to the orchestrator's presentable.
        fetchedAppointmentListUseCase().collect(AppointmentsCollector<List<AppointmentModel>>(this@presentAppointments))
    }
}
