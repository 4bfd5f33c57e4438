/*
 * Window states: UNKNOWN, CLOSED or OPEN, declared in that order.
 */
package se.evtanor.vcc.vehicle.datastorage

enum class WindowState {

    UNKNOWN,
    CLOSED,
    OPEN,

    ;

}
