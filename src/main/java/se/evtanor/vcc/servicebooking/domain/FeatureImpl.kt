package se.evtanor.vcc.servicebooking.domain

/**
 * All flags start false and both push ids null; these are plain mutable fields without locking.
 */
internal class FeatureImpl : Feature {

    override var isServiceBookingAvailable: Boolean = false
    override var isConnectedServiceBookingOnly: Boolean = false
    override var isPushStarted: Boolean = false
    override var isLuxePushStarted: Boolean = false
    override var pushAppointmentId: String? = null
    override var pushLuxeBookingId: String? = null
    override var isProdBuild: Boolean = false
    override var isProdSelectedInSingInWithInternalBuild: Boolean = false
}
