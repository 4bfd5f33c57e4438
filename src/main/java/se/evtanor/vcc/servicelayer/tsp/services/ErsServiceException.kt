package se.evtanor.vcc.servicelayer.tsp.services

// Error from the ERS service, carrying its message
class ErsServiceException(override val message: String) : Exception(message)
