/*
 * Lists the service progress stages, from None through ReadyForDelivery.
 */
package se.evtanor.vcc.servicebooking.domain

enum class ServiceStage {
    None,
    VehicleAtRetailer,
    InProgress,
    ReadyForDelivery
}
