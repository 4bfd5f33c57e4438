package se.evtanor.vcc.servicebooking.domain

import app.booking.dropoff.ToggleState

/**
 * The availability is the booking state's (ToggleState.isActive, which the service booking set-up writes through
 * ServiceBookingAvailabilityWriter); the other flags start false and both push ids null; these are plain mutable
 * fields without locking.
 */
internal class FeatureImpl(toggles: ToggleState) : Feature {

    override var isServiceBookingAvailable: Boolean by toggles::isActive
    override var isConnectedServiceBookingOnly: Boolean = false
    override var isPushStarted: Boolean = false
    override var isLuxePushStarted: Boolean = false
    override var pushAppointmentId: String? = null
    override var pushLuxeBookingId: String? = null
    override var isProdBuild: Boolean = false
    override var isProdSelectedInSingInWithInternalBuild: Boolean = false
}
