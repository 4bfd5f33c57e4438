/*
 * Pre-cleaning states, including STARTING and INTERRUPTED, with an empty companion.
 */
package se.evtanor.vcc.vehicle.datastorage

enum class PreCleaningState {

    UNKNOWN,
    STARTING,
    ON,
    OFF,
    INTERRUPTED,

    ;

    companion object
}
