package com.galrebex.car.maintenance.data.model

/**
 * Exterior light warning data point.
 */
enum class DataExteriorLightWarning {
    // The default warning state.
    EXTERIOR_LIGHT_WARNING_UNSPECIFIED,

    // No exterior light warning.
    EXTERIOR_LIGHT_WARNING_NO_WARNING,

    // Exterior lights indicate a failure.
    EXTERIOR_LIGHT_WARNING_FAILURE
}
