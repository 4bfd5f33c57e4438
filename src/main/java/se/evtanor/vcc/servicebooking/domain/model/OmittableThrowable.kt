/*
 * Empty marker interface; implementing it adds no members or behavior.
 */
package se.evtanor.vcc.servicebooking.domain.model

interface OmittableThrowable
