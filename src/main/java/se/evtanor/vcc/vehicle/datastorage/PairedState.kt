/*
 * Three pairing states: paired, incomplete or unpaired, in that order.
 */
package se.evtanor.vcc.vehicle.datastorage

enum class PairedState {

    PAIRED,
    INCOMPLETE,
    UNPAIRED,

    ;
}
