/*
 * Signals a missing login as an IllegalArgumentException with a fixed message.
 */
package se.evtanor.vcc.domain.user

class UserNotAuthenticatedException : IllegalArgumentException("User is not authenticated yet")
