/*
 * Error with a fixed coroutine-cancellation message, also marked as OmittableThrowable.
 */
package se.evtanor.vcc.servicebooking.domain.model

class CancelledRequestThrowable : Throwable("StandaloneCoroutine was cancelled"), OmittableThrowable
