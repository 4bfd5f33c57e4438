/*
 * The cause string becomes the message; null falls back to fixed text.
 */
package se.evtanor.vcc.servicebooking.domain.model

class LuxeUserLoginThrowable(cause: String? = null) :
    Throwable(cause ?: "Error while authenticating or registering Luxe User")
