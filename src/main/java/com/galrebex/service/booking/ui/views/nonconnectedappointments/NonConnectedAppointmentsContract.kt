/*
 * Defines the interfaces of the screen's state holder. It receives appointment lists and the
 * market flag, and it reports whether compose navigation is supported.
 */
package com.galrebex.service.booking.ui.views.nonconnectedappointments

import booking.model.AppointmentModel
import com.galrebex.service.booking.ui.views.StateHolder

internal interface NonConnectedAppointmentsContract {
    interface ComposeNavigationSupport : StateHolder<NonConnectedAppointmentUiState> {
        fun supportsComposeNavigation(): Boolean
    }

    interface AppointmentsUpdater {
        fun setAppointments(appointments: List<AppointmentModel>)

        fun setSweMarket(isSweMarket: Boolean)
    }

    interface AppointmentsViewModel : AppointmentsUpdater, ComposeNavigationSupport

    /**
     * This empty companion lets createStore be declared as an extension and called as
     * NonConnectedAppointmentsContract.createStore.
     */
    companion object
}
