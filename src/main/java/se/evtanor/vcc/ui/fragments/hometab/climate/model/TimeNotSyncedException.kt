/*
 * Declares a parameterless exception type that callers recognise by its class alone.
 */
package se.evtanor.vcc.ui.fragments.hometab.climate.model

class TimeNotSyncedException : Exception()
