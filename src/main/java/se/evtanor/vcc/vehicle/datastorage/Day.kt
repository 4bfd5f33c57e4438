/*
 * The seven weekdays, Monday first, parcelled by name in CalendarTimerModel.
 */
package se.evtanor.vcc.vehicle.datastorage

enum class Day {

    MONDAY,
    TUESDAY,
    WEDNESDAY,
    THURSDAY,
    FRIDAY,
    SATURDAY,
    SUNDAY

}
