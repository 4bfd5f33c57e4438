package se.evtanor.vcc.vehicle.datastorage

/**
 * Possible states of a door.
 */
enum class DoorState {
    /**
     * Declaration order fixes ordinals: UNKNOWN 0, CLOSED 1, OPEN 2.
     */
    UNKNOWN, CLOSED, OPEN
}
