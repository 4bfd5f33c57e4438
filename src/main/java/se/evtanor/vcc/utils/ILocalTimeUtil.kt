/*
 * Serializable clock abstraction that gives callers the current Joda LocalTime.
 */
package se.evtanor.vcc.utils

import org.joda.time.LocalTime
import java.io.Serializable

interface ILocalTimeUtil : Serializable {

    fun now(): LocalTime
}
