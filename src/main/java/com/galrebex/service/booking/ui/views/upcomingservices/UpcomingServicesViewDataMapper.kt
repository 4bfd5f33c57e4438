/*
 * Turns the appointment list given to onAppointmentsChanged into the title, subtitle and empty
 * flag of the upcoming services view. All three are maps over one MutableStateFlow, so a single
 * write updates them together.
 */
package com.galrebex.service.booking.ui.views.upcomingservices

import app.resources2.StringResourceIds
import booking.model.AppointmentModel
import com.galrebex.parch.toStateFlow
import com.galrebex.service.booking.ui.helpers.text.AppointmentTextHelper
import com.galrebex.service.booking.ui.helpers.text.StringResourceHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

// Maps the appointment list to the texts and state shown by the upcoming services view.
internal class UpcomingServicesViewDataMapper(
    private val basicTextHelper: StringResourceHelper,
    private val appointmentInformationTextHelper: AppointmentTextHelper
) : UpcomingServicesContract.UpcomingServicesViewModel {

    /**
     * Declared above the mapped properties because initializers run in order and read it through
     * observeAppointments().
     */
    private val appointmentsState = MutableStateFlow<List<AppointmentModel>>(emptyList())

    /**
     * An empty list gives the general service label, otherwise the reminder title.
     */
    val title: StateFlow<String> =
        observeAppointments().map { appointments ->
            if (appointments.isEmpty()) {
                basicTextHelper.getString(StringResourceIds.serviceBooking_service)
            } else {
                basicTextHelper.getString(StringResourceIds.Localizable_remoteNotification_serviceBooking_upcoming_service_reminder_title)
            }
        }.toStateFlow("")

    // Falls back to the "no upcoming service" text when there is no appointment or no date text for it.
    val subtitle: StateFlow<String> =
        observeAppointments().map {
            // Only the first appointment is described, so list order decides which one appears.
            it.firstOrNull()?.let { appointment ->
                appointmentInformationTextHelper.getDayMonthText(appointment)
            } ?: basicTextHelper.getString(StringResourceIds.serviceBooking_no_upcoming_service)
        }.toStateFlow("")

    override val isEmpty: StateFlow<Boolean> =
        observeAppointments().map {
            it.isEmpty()
        }.toStateFlow(false)

    override fun onAppointmentsChanged(appointmentList: List<AppointmentModel>) {
        // Writing a list equal to the current one emits nothing, so the texts are not recomputed.
        observeAppointments().value = appointmentList
    }

    override fun observeAppointments(): MutableStateFlow<List<AppointmentModel>> = appointmentsState
}
