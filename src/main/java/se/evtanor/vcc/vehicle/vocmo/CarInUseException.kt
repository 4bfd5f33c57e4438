package se.evtanor.vcc.vehicle.vocmo

/**
 * Exception thrown when VOCMO operations cannot be performed because
 * the car is in use.
 */
class CarInUseException : Exception()
