package se.evtanor.vcc.servicebooking.view.fragments.nonconnectedappointments.mock

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel
import se.evtanor.vcc.servicebooking.domain.model.ServiceModel
import se.evtanor.vcc.servicebooking.view.fragments.nonconnectedappointments.AppointmentsContract.AppointmentsViewData
import se.evtanor.vcc.servicebooking.view.fragments.nonconnectedappointments.AppointmentsNavigation

val navigation = object : AppointmentsNavigation {
    override fun openAppointment(appointment: AppointmentModel) {
    }

    override fun openNewAppointment() {
    }

    // Returns true on every call and has no other effect.
    override fun onBackPressed(): Boolean {
        return true
    }

    override fun onStart() {

    }

    override fun onResume() {

    }

    override fun onPause() {

    }

    override fun onStop() {

    }
}

/**
 * No appointments and not loading; hasAppointments is false to match the empty list.
 */
val emptyViewData = object : AppointmentsViewData {
    override val appointments: StateFlow<List<AppointmentModel>> =
        MutableStateFlow(emptyList())
    override val hasAppointments: StateFlow<Boolean> = MutableStateFlow(false)
    override val isLoading: StateFlow<Boolean> = MutableStateFlow(false)
}

/**
 * Differs from emptyViewData only in isLoading, which is true, so the loading state can be shown
 * alone.
 */
val loadingViewData = object : AppointmentsViewData {
    override val appointments: StateFlow<List<AppointmentModel>> =
        MutableStateFlow(emptyList())
    override val hasAppointments: StateFlow<Boolean> = MutableStateFlow(false)
    override val isLoading: StateFlow<Boolean> = MutableStateFlow(true)
}

/**
 * Holds two appointments with identical fields, each with one service, a preformatted price string
 * and start and end strings one hour apart. hasAppointments is true to match the non-empty list.
 */
val populatedViewData = object : AppointmentsViewData {
    override val appointments: StateFlow<List<AppointmentModel>> =
        MutableStateFlow(
            listOf(
                AppointmentModel(
                    services = listOf(
                        ServiceModel(
                            title = "Maintenance Service",
                            subtitle = "Maintenance Service",
                            price = "500.00€"
                        )
                    ),
                    startTime = "2023-09-16T08:00:00.000Z",
                    endTime = "2023-09-16T09:00:00.000Z"),
                AppointmentModel(
                    services = listOf(
                        ServiceModel(
                            title = "Maintenance Service",
                            subtitle = "Maintenance Service",
                            price = "500.00€"
                        )
                    ),
                    startTime = "2023-09-16T08:00:00.000Z",
                    endTime = "2023-09-16T09:00:00.000Z"),
            )
        )
    override val hasAppointments: StateFlow<Boolean> = MutableStateFlow(true)
    override val isLoading: StateFlow<Boolean> = MutableStateFlow(false)
}
