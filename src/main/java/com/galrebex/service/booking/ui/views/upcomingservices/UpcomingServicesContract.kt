package com.galrebex.service.booking.ui.views.upcomingservices

import booking.model.AppointmentModel
import kotlinx.coroutines.flow.Flow

interface UpcomingServicesContract {
    companion object

    /**
     * The view model exposes the observable view data and also accepts appointment list updates.
     */
    interface UpcomingServicesViewModel : UpcomingServicesViewData, AppointmentListConsumer

    interface AppointmentListConsumer {
        /**
         * The list may be null, and observeAppointments exposes the same nullable type.
         */
        fun onAppointmentsChanged(appointmentList: List<AppointmentModel>?)
    }

    interface UpcomingServicesViewData {
        fun observeLoading(): Flow<Boolean>

        fun observeAppointments(): Flow<List<AppointmentModel>?>
    }
}
