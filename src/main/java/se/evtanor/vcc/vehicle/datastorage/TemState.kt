/*
 * Four values: UNKNOWN, FULL, PARTIAL and NONE, in that order.
 */
package se.evtanor.vcc.vehicle.datastorage

enum class TemState  {

    UNKNOWN,
    FULL,
    PARTIAL,
    NONE,

}
