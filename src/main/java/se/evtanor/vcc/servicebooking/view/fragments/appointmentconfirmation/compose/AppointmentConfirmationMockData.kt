/*
 * Supplies a fixed orchestrator and fixed view data for the appointment confirmation screen, with
 * no domain or network logic behind either. The orchestrator ignores every call, and each view
 * data flow starts at a constant sample value that nothing in this file changes.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentconfirmation.compose

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import se.evtanor.vcc.servicebooking.domain.COORDINATES_NOWHERE
import se.evtanor.vcc.servicebooking.domain.model.Coordinates
import se.evtanor.vcc.servicebooking.view.fragments.appointmentconfirmation.AppointmentConfirmationContract
import se.evtanor.vcc.servicebooking.view.fragments.appointmentconfirmation.AppointmentConfirmationOrchestrator

/**
 * Every callback has an empty body except onBackPressed, which only returns true, so calling them
 * in any order has no effect.
 */
val mockOrchestrator: AppointmentConfirmationOrchestrator = object : AppointmentConfirmationOrchestrator {
    override fun onStart() {}
    override fun onResume() {}
    override fun onPause() {}
    override fun onStop() {}
    override fun onBackPressed() = true
    override fun onRetry() {}
    override fun onClose() {}
}

/**
 * The values are constants, and this file never writes to any flow after it is created.
 */
val mockViewData: AppointmentConfirmationContract.ViewData = object : AppointmentConfirmationContract.ViewData {
    override val surname: MutableStateFlow<String> = MutableStateFlow("Doe")
    override val userName: MutableStateFlow<String?> = MutableStateFlow("User")
    override val streetAddress: MutableStateFlow<String?> = MutableStateFlow("Doe road")
    override val city: MutableStateFlow<String?> = MutableStateFlow("London")
    override val email: MutableStateFlow<String> = MutableStateFlow("user@example.com")
    override val personalNumber: MutableStateFlow<String?> = MutableStateFlow("555010101")
    // vehicleModel and loading are declared as StateFlow, so this object exposes them read-only
    // even though they are backed by MutableStateFlow.
    override val vehicleModel: StateFlow<String?> = MutableStateFlow("Volvo XC 60")
    override val appointmentTime: MutableStateFlow<String?> = MutableStateFlow("March 8, 1:00pm")
    // Coordinates start at the COORDINATES_NOWHERE constant rather than at a sample location.
    override val coordinates: MutableStateFlow<Coordinates> = MutableStateFlow(COORDINATES_NOWHERE)
    // Loading starts false and nothing here sets it to true.
    override val loading: StateFlow<Boolean> = MutableStateFlow(false)
    val errorText: StateFlow<String?> = MutableStateFlow("")
    val statusText: StateFlow<String?> = MutableStateFlow("")
    val infoText: StateFlow<String?> = MutableStateFlow("")
    override val notes: StateFlow<String?> = MutableStateFlow("")
}
