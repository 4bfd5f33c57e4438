package se.evtanor.vcc.servicebooking.view.fragments.appointmentdetails.mock

import kotlinx.coroutines.flow.MutableStateFlow

import se.evtanor.vcc.servicebooking.domain.COORDINATES_NOWHERE
import se.evtanor.vcc.servicebooking.view.fragments.appointmentdetails.AppointmentDetailsContract.AppointmentDetailsViewData
import se.evtanor.vcc.servicebooking.view.fragments.appointmentdetails.AppointmentDetailsOrchestrator

// Fixed sample data for the appointment details screen.
val mockViewData = object : AppointmentDetailsViewData {
    // Each value is a MutableStateFlow on one shared top-level object, so a change made by one
    // preview or test is seen by every other user of mockViewData.
    override val retailerName = MutableStateFlow("Sample Auto Center")
    override val retailerPhoneNumber = MutableStateFlow("555010123")
    override val retailerAddress = MutableStateFlow("1 Example Street, Sampletown")
    override val retailerCoordinates = MutableStateFlow(COORDINATES_NOWHERE)
    override val pickupAddress = MutableStateFlow("1 Example Street, Sampletown")
    override val vehicleModel = MutableStateFlow("Grand Cherokee")
    override val appointmentTime = MutableStateFlow("March 8, 1:00pm")
    override val returnTime = MutableStateFlow("March 8, 12:00am")
    override val pickupTime = MutableStateFlow("March 8, 1:00pm")
    override val customerComment = MutableStateFlow("Be careful please!!")
    override val transportationType = MutableStateFlow("Valet")
    // All four flags start false, so this sample shows the loaded screen with no loading, error,
    // cancel or reschedule state.
    override val showLoading = MutableStateFlow(false)
    override val showError = MutableStateFlow(false)
    override val showCancelButton = MutableStateFlow(false)
    override val title = MutableStateFlow("Your upcoming delivery")
    override val showRescheduleButton = MutableStateFlow(false)
}

// Orchestrator that ignores all actions.
val mockOrchestrator = object : AppointmentDetailsOrchestrator {
    override fun onResume() {
    }

    override fun onPause() {
    }

    override fun onStart() {
    }

    override fun onStop() {
    }

    override fun onCallRetailerClicked() {
    }

    override fun onDirectionsClicked() {
    }

    override fun onCancelAppointmentClicked() {
    }

    override fun onRescheduleClicked() {
    }

    override fun onAddToCalendarClicked() {
    }

    // Every callback above does nothing, and this one returns true for each back press.
    override fun onBackPressed(): Boolean {
        return true
    }
}
