package com.galrebex.uicompose.cartopview

/**
 * Enum for Charging states
 */
enum class ChargingState {
    /**
     * Interrupted and Initializing have no Cable asset entry with the same name.
     */
    Charging, Charged, Paused, Interrupted, Scheduled, Initializing
}
