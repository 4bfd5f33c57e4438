/*
 * Marks an unauthenticated failure with message UNAUTHENTICATED and a fixed nested cause.
 */
package se.evtanor.vcc.servicebooking.domain.model

class UnauthenticatedThrowable : Throwable("UNAUTHENTICATED", Throwable("AuthenticationError: Unauthorized"))
