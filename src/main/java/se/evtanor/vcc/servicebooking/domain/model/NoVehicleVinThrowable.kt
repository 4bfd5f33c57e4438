/*
 * Error signalling a missing vehicle VIN value, with a fixed message.
 */
package se.evtanor.vcc.servicebooking.domain.model

class NoVehicleVinThrowable : Throwable("No vehicle VIN value")
