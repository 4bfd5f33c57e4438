/*
 * A throwable with no message or cause and one shared instance, usable as a sentinel failure.
 */
package se.evtanor.vcc.ui.fragments.postlogin.carmanagement

object NoVehicleAvailableError : Throwable()
