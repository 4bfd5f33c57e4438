package se.evtanor.vcc.vehicle.vocmo

/**
 * Exception thrown when VOCMO operations cannot be performed because
 * data sharing is turned off.
 */
class DataSharingOffException : Exception()
