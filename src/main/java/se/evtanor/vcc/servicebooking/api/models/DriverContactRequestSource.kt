/*
 * Carries the mode of a driver contact request, which has no default and cannot be null.
 */
package se.evtanor.vcc.servicebooking.api.models

data class DriverContactRequestSource(
    val mode: String
)
