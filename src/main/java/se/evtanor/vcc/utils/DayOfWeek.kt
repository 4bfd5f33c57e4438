/*
 * Lists the seven weekdays in lowercase, preceded by an unknown constant.
 */
package se.evtanor.vcc.utils

enum class DayOfWeek {
    unknown,
    monday,
    tuesday,
    wednesday,
    thursday,
    friday,
    saturday,
    sunday
}
