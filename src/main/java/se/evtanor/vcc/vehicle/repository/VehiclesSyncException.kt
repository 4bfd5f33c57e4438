/*
 * Bundles several sync failures into one exception, with no message or cause.
 */
package se.evtanor.vcc.vehicle.repository

class VehiclesSyncException(val failures: List<Throwable>) : Exception()
