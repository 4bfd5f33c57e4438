/*
 * Closed set of booking stages; each stage is a singleton object carrying no data.
 */
package se.evtanor.vcc.servicebooking.domain

sealed class BookingStage {
    object Scheduled : BookingStage() {}
    object Collection : BookingStage() {}
    object Service : BookingStage() {}
    object Delivery : BookingStage() {}
    object Completed : BookingStage() {}

}
