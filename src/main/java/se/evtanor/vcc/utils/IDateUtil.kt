/*
 * Serializable clock abstraction that gives callers the current Joda DateTime.
 */
package se.evtanor.vcc.utils

import org.joda.time.DateTime
import java.io.Serializable

interface IDateUtil : Serializable {
    fun now(): DateTime
}
