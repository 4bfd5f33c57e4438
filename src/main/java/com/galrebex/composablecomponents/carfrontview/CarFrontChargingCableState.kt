package com.galrebex.composablecomponents.carfrontview

/**
 * Adding a value makes every exhaustive when over this enum stop compiling until it handles it.
 */
enum class CarFrontChargingCableState {
    /**
     * Connected and charging
     */
    ConnectedAndCharging,

    /**
     * Connected and charging done
     */
    ConnectedAndChargingDone,

    /**
     * Connected and scheduled
     */
    ConnectedAndScheduled,

    /**
     * Connected and error
     */
    ConnectedAndError,

    /**
     * Connected and idle
     */
    ConnectedAndIdle,

    /**
     * Not connected
     */
    NotConnected
}
