/*
 * Lists the two air cleaning commands, start and stop, as enum values.
 */
package se.evtanor.vcc.ui.fragments.hometab.aircleaning.model

enum class AirCleaningAction {
    START_AIR_CLEANING,
    STOP_AIR_CLEANING
}
