/*
 * Describes one drop-off choice, where only the id is mandatory and the nested sub-options may be
 * omitted.
 */
package se.evtanor.vcc.servicebooking.api.models

data class DropOffOption(
    val id: String,
    val uid: String?,
    val heading: String?,
    val details: String? = null,
    val price: Double?,
    val priceInfo: String?,
    val subDropoffOptions: List<SubDropoffOption>? = null
)
