/*
 * Throwable with a fixed message reporting no time slots after all attempts.
 */
package se.evtanor.vcc.servicebooking.domain.model

class RuntOutOfTimeSlotAttempts : Throwable("No time slots fetched after all attempts") {

}
