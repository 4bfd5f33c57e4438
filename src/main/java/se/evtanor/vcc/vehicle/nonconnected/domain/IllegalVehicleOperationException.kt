/*
 * Exception with one fixed message and no cause, for disallowed vehicle operations.
 */
package se.evtanor.vcc.vehicle.nonconnected.domain

class IllegalVehicleOperationException : Exception("Operation only allowed on non connected vehicles")
