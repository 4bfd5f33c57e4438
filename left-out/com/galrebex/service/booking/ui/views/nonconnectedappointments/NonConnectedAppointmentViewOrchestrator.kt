/*
 * Declares an orchestrator for the non-connected appointments view that implements
 * NonConnectedAppointmentView2 and passes null for all three BaseViewOrchestrator constructor
 * arguments. It has an empty protected constructor and two static companion accessors that each
 * take an orchestrator instance.
 */
package com.galrebex.service.booking.ui.views.nonconnectedappointments

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.servicebooking.domain.usecases.appointments.ObserveBookings

internal class NonConnectedAppointmentViewOrchestrator protected constructor(

) : BaseViewOrchestrator(null, null, null),
    NonConnectedAppointmentView2 {
    companion object {
        @kotlin.jvm.JvmStatic
        fun getPresentable(orchestrator: NonConnectedAppointmentViewOrchestrator): NonConnectedAppointmentPresenter.AppointmentsUpdater {
            throw NullPointerException()
        }

        @kotlin.jvm.JvmStatic
        fun getFetchedAppointmentListUseCase(orchestrator: NonConnectedAppointmentViewOrchestrator): ObserveBookings {
            throw NullPointerException()
        }
    }
}
