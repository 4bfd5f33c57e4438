package se.evtanor.vcc.ui.fragments.hometab.util

/**
 * UNKNOWN is the one value here that names no engine type.
 */
enum class EngineModel {
    ICE, // Internal combustion engine
    PHEV, // Plug in hybrid
    BEV, // Battery electric vehicle
    UNKNOWN
}
