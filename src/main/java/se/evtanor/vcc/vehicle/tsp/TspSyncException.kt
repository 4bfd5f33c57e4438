/*
 * Wraps a failure as the exception's non-null cause.
 */
package se.evtanor.vcc.vehicle.tsp

class TspSyncException(override val cause: Throwable) : Exception(cause)
