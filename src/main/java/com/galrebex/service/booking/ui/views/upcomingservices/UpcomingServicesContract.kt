package com.galrebex.service.booking.ui.views.upcomingservices

import booking.model.AppointmentModel
import kotlinx.coroutines.flow.StateFlow

interface UpcomingServicesContract {
    companion object

    /**
     * The view model exposes the observable view data and also accepts appointment list updates.
     */
    interface UpcomingServicesViewModel : UpcomingServicesViewData, AppointmentListConsumer

    interface AppointmentListConsumer {
        fun onAppointmentsChanged(appointmentList: List<AppointmentModel>)
    }

    interface UpcomingServicesViewData {
        /**
         * True while there is no upcoming appointment; the view then shows its empty state.
         */
        val isEmpty: StateFlow<Boolean>

        fun observeAppointments(): StateFlow<List<AppointmentModel>>
    }
}
