/*
 * Lists five actions: IDLE, plus a start and stop pair for climate and for ERS.
 */
package se.evtanor.vcc.ui.fragments.hometab.climate.model

enum class ClimateControlAction {
    IDLE,
    START_CLIMATE,
    STOP_CLIMATE,
    START_ERS,
    STOP_ERS
}
