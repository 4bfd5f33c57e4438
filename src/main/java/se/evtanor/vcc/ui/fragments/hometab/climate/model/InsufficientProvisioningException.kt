/*
 * Declares an exception type with no message, cause or fields of its own.
 */
package se.evtanor.vcc.ui.fragments.hometab.climate.model

class InsufficientProvisioningException: Exception()
