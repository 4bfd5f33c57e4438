/*
 * Failure returned when the current user or its ID is absent.
 */
package se.evtanor.vcc.vehicle.nonconnected.domain.usecases

class VolvoIdUnavailableError : Exception()
