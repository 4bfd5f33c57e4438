/*
 * Exception with a fixed message, thrown when starting the demo yields no vehicle repository.
 */
package se.evtanor.vcc.domain.vehicle

class NoDemoVehicleException : Exception("No vehicle created.")
