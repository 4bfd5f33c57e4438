package com.galrebex.car.maintenance.domain.entity

/**
 * Tyre Pressure Warning
 */
enum class PelsaVoWarning {
    /**
     * UNSPECIFIED
     */
    TYRE_PRESSURE_WARNING_UNSPECIFIED,

    /**
     * NO_WARNING
     */
    TYRE_PRESSURE_WARNING_NO_WARNING,

    /**
     * VERY_LOW_PRESSURE
     */
    TYRE_PRESSURE_WARNING_VERY_LOW_PRESSURE,

    /**
     * LOW_PRESSURE
     */
    TYRE_PRESSURE_WARNING_LOW_PRESSURE,

    /**
     * HIGH_PRESSURE
     */
    TYRE_PRESSURE_WARNING_HIGH_PRESSURE,
}
