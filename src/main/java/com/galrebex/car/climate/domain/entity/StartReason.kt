package com.galrebex.car.climate.domain.entity

/**
 * Describes what started climatisation.
 */
enum class StartReason {
    /**
     * No starting cause specified.
     */
    UNSPECIFIED,
    /**
     * Climatisation was started manually from the car.
     */
    MANUALLY_FROM_CAR,
    /**
     * Climatisation was started remotely.
     */
    REMOTE,
    /**
     * One of the timers started climatisation.
     */
    TIMER,
    /**
     * A new constant breaks any exhaustive when over StartReason until it is handled.
     */
    KEEP_CLIMATE
}
