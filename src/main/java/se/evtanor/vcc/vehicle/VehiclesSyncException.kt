/*
 * Carries all sync failures from requestVehicles, thrown after the partial results are already
 * published.
 */
package se.evtanor.vcc.vehicle

class VehiclesSyncException(val failures: List<Throwable?>) : Exception()
