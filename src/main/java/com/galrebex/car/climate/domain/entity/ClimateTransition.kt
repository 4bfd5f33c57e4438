package com.galrebex.car.climate.domain.entity

/**
 * Used to model the state of the remote climate functions.
 */
public enum class ClimateTransition {
    /**
     * NONE is declared first, so it has the lowest ordinal.
     */
    NONE,
    STARTING,
    STOPPING,
    START_REQUEST_SENT,
    STOP_REQUEST_SENT,
}
