/*
 * Declares mutable on/off flags, one per screen; buildParchScreens returns a new ParchScreensImpl
 * behind the interface.
 */
package se.evtanor.vcc.servicebooking.domain

interface ParchScreens {
    var messageToDealer: Boolean
    var appointmentSummary: Boolean
    var appointmentSummaryValet: Boolean
    var appointmentDetails: Boolean
    var appointmentDetailsValet: Boolean
}

fun buildParchScreens() : ParchScreens = ParchScreensImpl()
