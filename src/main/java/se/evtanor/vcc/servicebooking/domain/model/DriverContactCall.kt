/*
 * Call contact holding an optional phone number, null by default.
 */
package se.evtanor.vcc.servicebooking.domain.model

data class DriverContactCall(
    val phoneNumber: String? = null
)
