/*
 * Immutable record of one service booking, where each related entity can be carried as an id, as
 * an embedded source object, or both.
 */
package se.evtanor.vcc.servicebooking.api.models

/**
 * Only id, loanerVehicleRequested and state have no default; every other property defaults to null
 * and can be omitted, and createdAt and updatedAt are kept as plain strings.
 */
data class BookingSource(
    val id: Long,
    val customerId: Long? = null,
    val customer: UserSource? = null,
    val vehicleId: Long? = null,
    val vehicle: VehicleSource? = null,
    val dealershipId: Long? = null,
    val dealershipSource: LuxeDealershipSource? = null,
    val loanerVehicleRequested: Boolean,
    val loanerVehicleRequired: Boolean? = null,
    val loanerVehicleId: Long? = null,
    val loanerVehicle: VehicleSource? = null,
    val pickupRequestSource: RequestSource? = null,
    val pickupRequestId: Long? = null,
    val dropoffRequestSource: RequestSource? = null,
    val dropoffRequestId: Long? = null,
    val state: String,
    val bookingFeedbackId: Long? = null,
    val bookingFeedbackSource: BookingFeedbackSource? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
)
