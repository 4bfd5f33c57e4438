/*
 * Declares a serializable source of the current Joda time of day.
 */
package se.evtanor.vcc.utils.legacy

import java.io.Serializable

import org.joda.time.LocalTime

interface ILocalTimeUtil : Serializable {
    fun now(): LocalTime
}
