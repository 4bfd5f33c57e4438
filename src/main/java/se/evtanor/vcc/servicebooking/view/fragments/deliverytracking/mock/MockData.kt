/*
 * Builds fixed values for the delivery tracking screen: an orchestrator whose callbacks do
 * nothing, and a view data object whose flows each hold one constant value. Each flow is a
 * MutableStateFlow exposed only as StateFlow, so code typed against the interfaces cannot emit new
 * values and a bound screen renders one unchanging state. The two objects are independent
 * top-level values and need no call order.
 */
package se.evtanor.vcc.servicebooking.view.fragments.deliverytracking.mock

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import se.evtanor.vcc.servicebooking.domain.COORDINATES_NOWHERE
import se.evtanor.vcc.servicebooking.domain.model.Booking
import se.evtanor.vcc.servicebooking.domain.model.Coordinates
import se.evtanor.vcc.servicebooking.view.fragments.deliverytracking.DeliveryTrackingContract
import se.evtanor.vcc.servicebooking.view.fragments.deliverytracking.DeliveryTrackingOrchestrator

/**
 * Every callback has an empty body, so lifecycle and user events sent here change no state;
 * onBackPressed is the only member that returns a value.
 */
val noOpOrchestrator = object : DeliveryTrackingOrchestrator {
    override fun onAttachView() {}

    override fun onDetachView() {}

    override fun onRefresh() {}

    override fun onBookingUpdated() {}

    override fun onDriverArrived() {}

    override fun onContactDriver() {}

    // Returns true on every call, whatever the screen state, so a caller that reads true as
    // handled will consume each back press.
    override fun onBackPressed() = true

    override fun onPause() {}
    override fun onResume() {}
    override fun onStart() {}
    override fun onStop() {}
}

/**
 * Each property is created once, when this object is first initialised, and keeps that value
 * because no mutable reference is kept anywhere.
 */
val mockViewData = object : DeliveryTrackingContract.ViewData {
    override val dealerName: StateFlow<String> =
        MutableStateFlow("Your delivery is scheduled for today")
    override val upcomingTitle: StateFlow<String> =
        MutableStateFlow("Upcoming delivery\nToday, 1:00–2:00 p.m.")
    override val deliveryDescription: StateFlow<String> =
        MutableStateFlow("We’ll deliver your 2011 V90 to 100 Example Street on Monday, March 9, 1:00–2:00 p.m.")
    override val dateTimeMarch: StateFlow<String> =
        MutableStateFlow("March 9, 1:00–2:00 p.m")
    private val timeToday: StateFlow<String> =
        MutableStateFlow("Today, 1:00–2:00 p.m.")
    // COORDINATES_NOWHERE is also used for driverLocation and carLocation2, so all three position
    // flows hold the same coordinates.
    override val nowhereCoordinates: StateFlow<Coordinates> =
        MutableStateFlow(COORDINATES_NOWHERE)
    override val estimatedArrivalLabel: StateFlow<String> =
        MutableStateFlow("Estimated arrival")
    override val driverArrivedText: StateFlow<String> = MutableStateFlow("Driver has arrived")
    override val carLocation: StateFlow<String> = MutableStateFlow("Joe")
    override val bookingNumber: StateFlow<String> =
        MutableStateFlow("https://www.thefamouspeople.com/profiles/images/elsa-hosk-1.jpg")
    // Together with isDriverEnRoute false and bookingState DROPOFF_SCHEDULED below, this fixes the
    // screen on one combination: tracking on, map shown, driver not moving.
    override val isTrackingEnabled: StateFlow<Boolean> = MutableStateFlow(true)

    override val isMapVisible: StateFlow<Boolean> =
        MutableStateFlow(true)


    override val driverLocation: StateFlow<Coordinates> =
        MutableStateFlow(COORDINATES_NOWHERE)
    override val scheduledDateTime: StateFlow<String> =
        MutableStateFlow("Monday, March 12, 1:00–2:00 p.m.")
    override val dealerAddress: StateFlow<String> =
        MutableStateFlow("100 Example Street, Sampletown, CA 00000")
    override val gateCodeNote: StateFlow<String> =
        MutableStateFlow("Gate code is #411")

    override val driverName: StateFlow<String> = MutableStateFlow("Example Motors")

    override val upcomingTitle2: StateFlow<String> =
        MutableStateFlow("555010100")
    override val statusTitle: StateFlow<String> =
        MutableStateFlow("Your delivery is scheduled for today")
    override val carLocation2: StateFlow<Coordinates> =
        MutableStateFlow(COORDINATES_NOWHERE)
    override val isDriverEnRoute: StateFlow<Boolean> =
        MutableStateFlow(false)
    // Because bookingState never leaves DROPOFF_SCHEDULED, branches keyed on any other
    // Booking.State value are not reached with this data.
    override val bookingState: StateFlow<Booking.State> =
        MutableStateFlow(Booking.State.DROPOFF_SCHEDULED)
    // The cancel, reschedule and payment flags are all false, so views that follow them keep those
    // actions disabled.
    override val isCancelable: StateFlow<Boolean> =
        MutableStateFlow(false)
    override val isRescheduleAllowed: StateFlow<Boolean> =
        MutableStateFlow(false)
    override val isPaymentRequired: StateFlow<Boolean> =
        MutableStateFlow(false)
}
