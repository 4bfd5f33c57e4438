/*
 * Charging states, with an empty companion for extensions on ChargingState.Companion.
 */
package se.evtanor.vcc.vehicle.datastorage

enum class ChargingState {

    UNKNOWN,
    CHARGING,
    FULLY_CHARGED,
    PAUSED,
    INTERRUPTED,
    NOT_PLUGGED,
    INITIALISING,
    SCHEDULED,

    ;

    companion object
}
