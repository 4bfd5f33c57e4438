/*
 * Throwable with a fixed message for an internal, unknown server error.
 */
package se.evtanor.vcc.servicebooking.domain.model

class InternalServerThrowable : Throwable("Internal (and unknown) server error")
