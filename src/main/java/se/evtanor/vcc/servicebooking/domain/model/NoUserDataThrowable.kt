/*
 * Error for operations that need user data when none is available.
 */
package se.evtanor.vcc.servicebooking.domain.model

class NoUserDataThrowable : Throwable("No user data available for performing this operation")
