/*
 * Pairs the text and call contact details used to reach a driver.
 */
package se.evtanor.vcc.servicebooking.domain.model

data class DriverContact(
    val driverContactText: DriverContactText,
    val driverContactCall: DriverContactCall
)
