package se.evtanor.vcc.servicelayer.tsp.network

// Encapsulates the TSP exception that has happened during communication with TSP
// It has the exception that caused the failure as its cause
class TspHttpClientException(override val cause: Throwable) : Exception(cause)
