package com.galrebex.car.maintenance.domain.entity

/**
 * Oil Level Warning
 */
enum class OilLevelWarning {
    /**
     * UNSPECIFIED
     */
    OIL_LEVEL_WARNING_UNSPECIFIED,

    /**
     * NO_WARNING
     */
    OIL_LEVEL_WARNING_NO_WARNING,

    /**
     * SERVICE_REQUIRED
     */
    OIL_LEVEL_WARNING_SERVICE_REQUIRED,

    /**
     * TOO_LOW
     */
    OIL_LEVEL_WARNING_TOO_LOW,

    /**
     * TOO_HIGH
     */
    OIL_LEVEL_WARNING_TOO_HIGH,
}
