/*
 * Declares a serializable source of the current Joda date and time.
 */
package se.evtanor.vcc.utils.legacy

import java.io.Serializable

import org.joda.time.DateTime

@Deprecated("")
interface IDateUtil : Serializable {
    fun now(): DateTime
}
