/*
 * Turns a list of appointments into title, subtitle and empty-state flows. setAppointments
 * replaces the value of one MutableStateFlow, and title, subtitle and isEmpty are each mapped from
 * it and turned into a StateFlow, so each new list recomputes all three.
 */
package se.evtanor.vcc.servicebooking.view.fragments.upcomingservices

import com.galrebex.parch.toStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import resources.StringResources
import se.evtanor.vcc.servicebooking.domain.AppointmentInformationPresenter
import se.evtanor.vcc.servicebooking.domain.TextResourcesPresenter
import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel

class UpcomingServicesViewDataMapper(
    private val textResourcesPresenter: TextResourcesPresenter,
    private val appointmentInformationPresenter: AppointmentInformationPresenter
) : UpcomingServicesContract.AppointmentConfirmationView {

    override val appointments = MutableStateFlow<List<AppointmentModel>>(emptyList())

    /**
     * An empty list gives the generic service text; any non-empty list gives the reminder title.
     */
    val title = appointments.map {
        if (it.isEmpty()) {
            textResourcesPresenter.getText(StringResources.serviceBooking_service)
        } else {
            textResourcesPresenter.getText(StringResources.Localizable_remoteNotification_serviceBooking_upcoming_service_reminder_title)
        }
    }.toStateFlow("")

    val subtitle = appointments.map {
        // Only the first appointment is used: with three appointments the subtitle is the valet
        // time text of element 0, and with none it falls back to the no-upcoming-service text.
        it.firstOrNull()?.let { appointmentInformationPresenter.composeAppointmentTimeTextForValet(it) }
            ?: textResourcesPresenter.getText(StringResources.serviceBooking_no_upcoming_service)
    }.toStateFlow("")

    val isEmpty: StateFlow<Boolean> = appointments.map { it.isEmpty() }.toStateFlow(false)

    override fun observeEmpty(): StateFlow<Boolean> = isEmpty

    override fun setAppointments(appointmentList: List<AppointmentModel>) {
        this.appointments.value = appointmentList
    }
}
