/*
 * A general three-way state of UNKNOWN, ON or OFF, with an empty companion.
 */
package se.evtanor.vcc.vehicle.datastorage

enum class State {

    UNKNOWN,
    ON,
    OFF,

    ;

    companion object
}
