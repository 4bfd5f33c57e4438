/*
 * A single shared Throwable with no message, so callers can match this failure with an is check or
 * by identity.
 */
package se.evtanor.vcc.domain.vehicle

object VehicleNotPaired : Throwable()
