package com.galrebex.car.maintenance.domain.entity

/**
 * Engine Coolant Level Warning
 */
enum class EngineCoolantLevelWarning {
    /**
     * UNSPECIFIED
     */
    ENGINE_COOLANT_LEVEL_WARNING_UNSPECIFIED,

    /**
     * NO_WARNING
     */
    ENGINE_COOLANT_LEVEL_WARNING_NO_WARNING,

    /**
     * TOO_LOW
     */
    ENGINE_COOLANT_LEVEL_WARNING_TOO_LOW,
}
