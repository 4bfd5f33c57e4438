package com.galrebex.service.booking.ui.views.nonconnectedappointments

import booking.model.AppointmentModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * This class will collect the appointments and will pass them to the presentable of the
 * [NonConnectedAppointmentsDestinationOrchestratorImpl], to update UI.
 */
internal class AppointmentsCollector<T>(
    private val orchestrator: NonConnectedAppointmentsDestinationOrchestratorImpl
) : FlowCollector<T> {

    suspend fun onAppointmentsLoaded(appointments: List<AppointmentModel>) {
        orchestrator.presentable.setAppointments(appointments)
    }

    /**
     * T is erased, so only "is a List" is checked at runtime: a non-list throws here, wrong
     * element types fail later.
     */
    override suspend fun emit(value: T) {
        onAppointmentsLoaded(value as List<AppointmentModel>)
    }
}
