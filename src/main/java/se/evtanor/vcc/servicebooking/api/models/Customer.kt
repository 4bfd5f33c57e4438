/*
 * Holds a customer's name, contact and address fields, all nullable without defaults.
 */
package se.evtanor.vcc.servicebooking.api.models

data class Customer(
    val firstName: String?,
    val lastName: String?,
    val phone: String?,
    val email: String?,
    val streetAddress: String?,
    val city: String?,
    val postCode: String?,
)
