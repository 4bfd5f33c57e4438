/*
 * Throwable for a cancelled job that also implements OmittableThrowable and adds no members.
 */
package se.evtanor.vcc.servicebooking.domain.model

class JobWasCancelledThrowable : Throwable("Job was cancelled"), OmittableThrowable
