package com.galrebex.car.maintenance.domain.entity

/**
 * Exterior Light Warning
 */
enum class ExteriorLightWarning {
    /**
     * UNSPECIFIED
     */
    EXTERIOR_LIGHT_WARNING_UNSPECIFIED,

    /**
     * NO_WARNING
     */
    EXTERIOR_LIGHT_WARNING_NO_WARNING,

    /**
     * FAILURE
     */
    EXTERIOR_LIGHT_WARNING_FAILURE,
}
