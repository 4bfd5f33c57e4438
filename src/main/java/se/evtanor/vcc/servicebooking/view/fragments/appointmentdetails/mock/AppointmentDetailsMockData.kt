/*
 * Supplies a fixed AppointmentDetailsViewData whose fields are MutableStateFlows preset with
 * sample text or flags, plus an AppointmentDetailsOrchestrator whose callbacks do nothing. The two
 * objects are independent: no orchestrator method reads or writes the view data, so its values
 * stay as set unless a caller writes to the flows directly.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentdetails.mock

import kotlinx.coroutines.flow.MutableStateFlow

import se.evtanor.vcc.servicebooking.domain.COORDINATES_NOWHERE
import se.evtanor.vcc.servicebooking.view.fragments.appointmentdetails.AppointmentDetailsContract.AppointmentDetailsViewData
import se.evtanor.vcc.servicebooking.view.fragments.appointmentdetails.AppointmentDetailsOrchestrator

// Fixed sample data for the appointment details screen.
val mockViewData = object : AppointmentDetailsViewData {
    // Each value sits in a MutableStateFlow, so a collector gets the preset value at once, and any
    // code holding this object can replace it.
    override val dealerName = MutableStateFlow("Sample Auto Center")
    override val dealerDetails = MutableStateFlow("555010123")
    override val dealerAddress = MutableStateFlow("1 Example Street, Sampletown")
    override val dealerCoordinates = MutableStateFlow(COORDINATES_NOWHERE)
    override val collectionAddress = MutableStateFlow("1 Example Street, Sampletown")
    override val modelName = MutableStateFlow("Grand Cherokee")
    override val appointmentDate = MutableStateFlow("March 8, 1:00pm")
    val returnTime = MutableStateFlow("March 8, 12:00am")
    override val collectionDate = MutableStateFlow("March 8, 1:00pm")
    override val collectionNote = MutableStateFlow("Be careful please!!")
    override val transportationPreference = MutableStateFlow("Valet")
    // All four boolean flags start false, and nothing in this object ever sets them to true.
    override val isLoading = MutableStateFlow(false)
    override val showNoConnectionError = MutableStateFlow(false)
    override val showCancelService = MutableStateFlow(false)
    override val title = MutableStateFlow("Your upcoming delivery")
    override val mapLabel = MutableStateFlow("Sample Auto Center")
    override val showCancelAppointmentError = MutableStateFlow(false)
    val showRescheduleButton = MutableStateFlow(false)
}

// Orchestrator that ignores all actions.
val mockOrchestrator = object : AppointmentDetailsOrchestrator {
    // Every lifecycle and click callback has an empty body, so calling them in any order has no
    // effect.
    override fun onResume() {
    }

    override fun onPause() {
    }

    override fun onStart() {
    }

    override fun onStop() {
    }

    override fun onReconnect() {
    }

    override fun onDismissError() {
    }

    override fun onConfirmCancel() {
    }

    override fun onCancelAppointmentClick() {
    }

    override fun onAddToCalendarClick() {
    }

    // This is the only member with a result, and it returns true on every call without reading any
    // state.
    override fun onBackPressed(): Boolean {
        return true
    }
}
