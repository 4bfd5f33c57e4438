/*
 * Defines the seven weekdays as one enum, starting with Monday.
 */
package se.evtanor.vcc.vehicle.datastorage

/**
 * Declaration order sets ordinals, so MONDAY is 0 and SUNDAY is 6.
 */
enum class Days { MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, SUNDAY }
