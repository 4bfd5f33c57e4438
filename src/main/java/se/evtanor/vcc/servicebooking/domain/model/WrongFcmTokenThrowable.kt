/*
 * Error with a fixed message requiring a field of at least ten characters.
 */
package se.evtanor.vcc.servicebooking.domain.model

class WrongFcmTokenThrowable : Throwable("This field should NOT be shorter than 10 characters")
