/*
 * Error carrying a fixed message for consent that was not accepted.
 */
package se.evtanor.vcc.servicebooking.domain.model

class ConsentNotAcceptedThrowable : Throwable("User Consent not accepted")
