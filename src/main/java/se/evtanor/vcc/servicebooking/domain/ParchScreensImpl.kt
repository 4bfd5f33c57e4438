/*
 * Implements ParchScreens with five flags that all start false until a caller sets them.
 */
package se.evtanor.vcc.servicebooking.domain

internal class ParchScreensImpl : ParchScreens {
    override var messageToDealer = false
    override var appointmentSummary = false
    override var appointmentSummaryValet = false
    override var appointmentDetails = false
    override var appointmentDetailsValet = false
}
