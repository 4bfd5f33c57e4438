/*
 * Defines an exception with no message or cause, so callers can tell it apart only by its type.
 */
package se.evtanor.vcc.ui.fragments.hometab.climate.model

class CarInUseException: Exception()
