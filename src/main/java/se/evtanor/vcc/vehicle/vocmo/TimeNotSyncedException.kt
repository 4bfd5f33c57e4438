package se.evtanor.vcc.vehicle.vocmo

/**
 * Exception thrown when VOCMO operations cannot be performed because
 * the time is not synchronized.
 */
class TimeNotSyncedException : Exception()
