/*
 * Holds an appointment's pickup, services, extra options and drop-off choice; only the two pickup
 * fields and subDropoffOptions default to null, so the rest must be passed even when null.
 */
package se.evtanor.vcc.servicebooking.api.models

data class AppointmentDetails(
    val pickupAddress: List<String>? = null,
    val pickupLocation: PickupLocation? = null,
    val customerInformation: String?,
    val primaryServices: List<PrimaryService>?,
    val additionalOptions: List<AdditionalOption>?,
    val dropoffOption : String?,
    val subDropoffOptions: List<String>? = null,
    val dropoffOptionObj : DropOffOption?
)
