/*
 * Holds appointment state as flows: the setters overwrite the list and the loading flag, and
 * hasAppointments is derived from the list.
 */
package se.evtanor.vcc.servicebooking.view.fragments.nonconnectedappointments

import com.galrebex.parch.toStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel

/**
 * View data mapper of AppointmentsContract.
 */
internal class NonConnectedAppointmentViewDataMapper : AppointmentsContract.MutableAppointmentViewData {

    override val appointments = MutableStateFlow<List<AppointmentModel>>(emptyList())

    /**
     * An empty list gives false and a list with one appointment gives true; the value is false
     * until the mapping first emits.
     */
    override val hasAppointments = appointments
        .map { it.isNotEmpty() }
        .toStateFlow(initialValue = false)

    override val isLoading = MutableStateFlow(false)

    override fun setAppointments(appointments: List<AppointmentModel>) {
        this.appointments.value = appointments
    }

    override fun setLoading(loading: Boolean) {
        this.isLoading.value = loading
    }
}
