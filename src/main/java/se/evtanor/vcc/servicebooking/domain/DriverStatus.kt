/*
 * Closed set of driver states: none, nearby or on the way with an ETA, arrived, or a collection or
 * delivery window whose times may be null.
 */
package se.evtanor.vcc.servicebooking.domain

sealed class DriverStatus {
    object None : DriverStatus()

    class Nearby(val eta: Int) : DriverStatus()

    class OnTheWay(val eta: Int) : DriverStatus()

    object Arrived : DriverStatus()

    class CollectionScheduled(val startTime: String?, val endTime: String?) : DriverStatus()

    class DeliveryScheduled(val startTime: String?, val endTime: String?) : DriverStatus()
}
