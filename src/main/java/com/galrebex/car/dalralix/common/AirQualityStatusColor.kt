package com.galrebex.car.dalralix.common

/**
 * Color of the air quality index.
 */
enum class AirQualityStatusColor {
    /**
     * Good.
     */
    GOOD,

    /**
     * Moderate.
     */
    MODERATE,

    /**
     * Entries between MODERATE and UNHEALTHY; reordering changes ordinals.
     */
    SENSITIVE,

    /**
     * Unhealthy.
     */
    UNHEALTHY,

    /**
     * Very unhealthy.
     */
    VERY_UNHEALTHY,

    /**
     * Hazardous.
     */
    HAZARDOUS,

    /**
     * Unknown state.
     */
    UNKNOWN,
}
