package com.galrebex.car.charge.braderel.domain.model

/**
 * The type for a charge timer
 */
enum class TimerType {
    /**
     * TimerType for default no-location charge timers
     */
    GLOBAL,

    /**
     * TimerType for charge location based charge timers
     */
    LOCATION_BASED,
}
