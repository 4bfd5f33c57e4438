/*
 * Error signalling that received data was null, with a fixed message.
 */
package se.evtanor.vcc.servicebooking.domain.model

class NullResponseThrowable : Throwable("Received data is null")
