/*
 * Registers a navigation entry that builds a new AppointmentDetailsView each time its destination
 * is shown.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentdetails

import com.galrebex.navigation.NavGraphBuilder
import destinations.AppointmentDetailsDestination

fun NavGraphBuilder.addAppointmentDetailsViewEntry() {
    addEntry(AppointmentDetailsDestination::class) { _ ->
        AppointmentDetailsView.newInstance()
    }
}
