package se.evtanor.vcc.vehicle.vocmo

/**
 * Exception thrown when VOCMO operations cannot be performed because
 * of insufficient provisioning.
 */
class InsufficientProvisioningException : Exception()
