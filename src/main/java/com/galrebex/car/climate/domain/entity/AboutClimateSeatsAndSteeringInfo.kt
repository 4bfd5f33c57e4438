package com.galrebex.car.climate.domain.entity

/**
 * Used to distinguish which copy to show in different scenarios.
 */
public enum class AboutClimateSeatsAndSteeringInfo {
    /**
     * Only one seats-and-steering copy applies per value.
     */
    SUPPORTS_AUTOMATIC_HEAT,
    SUPPORTS_TIMER_AND_NOW_SETTINGS,
    SUPPORTS_ONLY_TIMER_SETTINGS,
}
