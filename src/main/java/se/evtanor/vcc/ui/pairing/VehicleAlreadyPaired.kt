/*
 * A single shared Throwable object that carries no message and no cause.
 */
package se.evtanor.vcc.ui.pairing

object VehicleAlreadyPaired : Throwable()
