/*
 * Pairs the text and call contact details, and both parts are required and non-null.
 */
package se.evtanor.vcc.servicebooking.api.models

data class DriverContactSource(
    val driverContactTextSource: DriverContactTextSource,
    val driverContactCallSource: DriverContactCallSource
)
