/*
 * Error raised when no appointment is held in cache, with fixed message.
 */
package se.evtanor.vcc.servicebooking.domain.model

class MissingAppointmentThrowable : Throwable("No appointment loaded in cache")
