/*
 * Carries an optional phone number for a driver contact call.
 */
package se.evtanor.vcc.servicebooking.api.models

data class DriverContactCallSource(
    val phoneNumber: String? = null
)
