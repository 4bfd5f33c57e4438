/*
 * Provides a fixed ViewData and a do-nothing UpcomingServicesOrchestrator through two getters. The
 * upcoming-services compose code can then be given data without any live source.
 */
package se.evtanor.vcc.servicebooking.view.fragments.upcomingservices.compose

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel
import se.evtanor.vcc.servicebooking.view.fragments.upcomingservices.UpcomingServicesContract
import se.evtanor.vcc.servicebooking.view.fragments.upcomingservices.UpcomingServicesOrchestrator

/**
 * services emits one default-constructed AppointmentModel and loading stays false. title and
 * subtitle are private, so callers of the contract can't read them.
 */
private val mockViewData = object : UpcomingServicesContract.ViewData {
    override val services: StateFlow<List<AppointmentModel>> =
        MutableStateFlow(listOf(AppointmentModel()))
    private val title: StateFlow<String> = MutableStateFlow("")
    private val subtitle: StateFlow<String> = MutableStateFlow("")
    override val loading: StateFlow<Boolean> = MutableStateFlow(false)
}

private val mockOrchestrator = object : UpcomingServicesOrchestrator {
    // onBackPressed always reports true, and every other callback here does nothing.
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

    override fun onButtonClicked() {
    }

    override fun onAppointmentClicked(
        index: Int,
        appointment: AppointmentModel,
    ) {
    }
}

/**
 * Each call returns the same single instance, so all callers share these flows.
 */
fun getMockViewData(): UpcomingServicesContract.ViewData = mockViewData

fun getMockOrchestrator(): UpcomingServicesOrchestrator = mockOrchestrator
